// Stands in for the Android host that starts the app: the start runner (not a test).
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import backend.BackendServer;
import java.time.Duration;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of starting the app, not a test: starts the backend server replacement on this machine, then does
 * what Android does (the manifest's Application, then its MAIN/LAUNCHER activity) inside Robolectric's sandbox. As a new
 * user would, it accepts the user agreement, waits out the splash, pages through the guide and taps its start button,
 * and prints the visible texts of each screen (Splash -> Guide -> Main); then it exits. It asserts nothing.
 * Start it with: mvn -q test -Dtest=RunApp  (surefire's default includes skip it in `mvn test`)
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  @Test
  public void run() throws Exception {
    int port = BackendServer.start(Integer.getInteger("backend.port", 0));
    System.setProperty("arriveontheway.backend", "http://127.0.0.1:" + port + "/");
    if (System.getProperty("arriveontheway.aesKey") == null)
      System.setProperty("arriveontheway.aesKey", UUID.randomUUID().toString().substring(0, 16));
    try {
      Application app = RuntimeEnvironment.getApplication();
      Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      System.out.println("[app] application " + app.getClass().getName() + ", backend http://127.0.0.1:" + port + "/");
      for (int hop = 0; next != null && hop < 5; hop++) {
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, next).setup().get();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
          System.out.println("[dialog] " + cls.getSimpleName());
          print(dialog.getWindow().getDecorView(), a);
          View agree = dialog.findViewById(a.getResources().getIdentifier("btn_confirm", "id", a.getPackageName()));
          if (agree != null) { System.out.println("[tap] " + ((TextView) agree).getText()); agree.performClick(); }
        }
        ViewPager2 pager = find(a.getWindow().getDecorView(), ViewPager2.class);
        if (pager != null && pager.getAdapter() != null) {
          pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
          idle(1);
        }
        System.out.println("[screen] " + cls.getName());
        print(a.getWindow().getDecorView(), a);
        idle(4);
        next = shadowOf(a).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(a).getNextStartedActivity(); // a permission request
        if (next == null) {
          View start = a.findViewById(a.getResources().getIdentifier("gotos", "id", a.getPackageName()));
          if (start != null && start.isShown()) { System.out.println("[tap] gotos"); start.performClick(); next = shadowOf(a).getNextStartedActivity(); }
        }
      }
    } finally {
      BackendServer.stop();
    }
  }

  private static void idle(long seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static <T> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), type);
        if (t != null) return t;
      }
    return null;
  }

  private static void print(View v, Activity a) {
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String id = v.getId() == View.NO_ID || v.getId() < 0x7f000000 ? "" : a.getResources().getResourceEntryName(v.getId()) + ": ";
      System.out.println("  " + id + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), a);
  }
}
