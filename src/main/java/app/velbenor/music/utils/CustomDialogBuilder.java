package app.velbenor.music.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import app.velbenor.music.R;

/** The app's loading and update dialogs. */
public class CustomDialogBuilder {

    private final Context mContext;
    private Dialog mBuilder;

    public CustomDialogBuilder(Context context) {
        mContext = context;
    }

    public void showLoadingDialog() {
        if (mBuilder != null && mBuilder.isShowing()) {
            return;
        }
        mBuilder = new Dialog(mContext);
        mBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBuilder.setCancelable(false);
        mBuilder.setContentView(R.layout.dailog_loader);
        if (mBuilder.getWindow() != null) {
            mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mBuilder.show();
    }

    public void hideLoadingDialog() {
        if (mBuilder != null && mBuilder.isShowing()) {
            mBuilder.dismiss();
        }
    }

    public void showUpdateDialog(String title, String message, String buttonText, OnDismissListener listener) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lout_update);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        TextView button = dialog.findViewById(R.id.btn_positive);
        button.setText(buttonText);
        button.setOnClickListener(v -> listener.onPositiveDismiss());
        dialog.show();
    }

    public interface OnDismissListener {
        void onPositiveDismiss();

        void onNegativeDismiss();
    }
}
