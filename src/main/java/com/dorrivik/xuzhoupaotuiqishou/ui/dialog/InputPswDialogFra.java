/*
 * A titleless DialogFragment whose layout holds a back icon and an ActivationCodeBox. The views
 * are bound with ButterKnife in onCreateView. The back icon only dismisses, while a full code
 * dismisses and then passes the code to the listener set with setOnSuccessListener. That setter
 * returns this, so the listener can be set in the same chain as show.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.widget.ActivationCodeBox;

/**
 * Asks for an order's code; once the box is full it closes and passes the code on.
 */
public class InputPswDialogFra extends DialogFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.activationCode)
    ActivationCodeBox activationCode;
    /**
     * A plain field, so it is lost when the system rebuilds the fragment and must be set on each
     * instance.
     */
    private OnSuccessListener listener;

    public InputPswDialogFra setOnSuccessListener(OnSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_psw, container, false);
        ButterKnife.bind(this, view);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        activationCode.setInputCompleteListener(new ActivationCodeBox.InputCompleteListener() {
            @Override
            public void inputComplete(String code) {
                // Dismisses first, so the dialog closes whatever the listener then does.
                dismiss();
                // The listener must be set before the box fills, since it is called without a null
                // check.
                listener.onSuccess(code);
            }
        });
        return view;
    }

    public interface OnSuccessListener {
        void onSuccess(String code);
    }
}
