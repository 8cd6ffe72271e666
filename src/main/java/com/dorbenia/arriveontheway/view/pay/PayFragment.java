package com.dorbenia.arriveontheway.view.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorbenia.arriveontheway.databinding.FragmentPayBinding;

/**
 * The payment-password sheet: shows the amount given as the "extra_content" argument, takes the
 * password on its keypad and hands it to the callback set with {@link #setPaySuccessCallBack}.
 * The caller dismisses it.
 */
public class PayFragment extends DialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";

    private PayPassWordView.InputCallBack paySuccessCallBack;

    public void setPaySuccessCallBack(PayPassWordView.InputCallBack paySuccessCallBack) {
        this.paySuccessCallBack = paySuccessCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentPayBinding binding = FragmentPayBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        String content = arguments != null ? arguments.getString(EXTRA_CONTENT, "") : "";
        binding.tvContent.setText("￥" + content);
        binding.payPwdView.setInputMethodView(binding.inputMethodView);
        binding.payPwdView.setInputCallBack(paySuccessCallBack);
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
