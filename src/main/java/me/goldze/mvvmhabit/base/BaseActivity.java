package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.dialog.LoadingDialog;

/**
 * Activity bound to a data-binding layout and a view model. onCreate inflates the layout of
 * initContentView, creates the view model (initViewModel, or else the class named by the second
 * type argument), binds it under initVariableId, registers it as a lifecycle observer, carries out
 * what it asks for (dialog, start a screen, finish, back), then runs init, initData and
 * initViewObservable in this order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    private int viewModelId;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面接受的参数方法
        initParam();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack();
        init(savedInstanceState);
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 注入绑定
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass(getClass(), 1));
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The class given as type argument number index to the generic base class, looked up from
     * clazz upwards; BaseViewModel when there is none.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> clazz, int index) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length > index) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<? extends BaseViewModel>) argument;
                }
            }
        }
        return BaseViewModel.class;
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @SuppressWarnings("unchecked")
    protected void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUiChange();
        uc.getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows the loading dialog with title as its message, replacing one already shown.
     */
    public void showDialog(String title) {
        dismissDialog();
        dialog = new LoadingDialog.Builder(this).setMessage(title).create();
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel; null to let the base class create it
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Called once binding and viewModel are ready, before initData.
     */
    public void init(Bundle savedInstanceState) {
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
