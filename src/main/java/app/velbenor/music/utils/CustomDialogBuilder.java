/*
 * Builds dialogs in the given context. The loading dialog is kept in a field so that it can be
 * hidden later. An update dialog is made fresh on each call and reports its button press to a
 * listener.
 */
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
    /**
     * Null until the first showLoadingDialog; replaced by a new Dialog whenever the old one is not
     * showing.
     */
    private Dialog mLoadingDialog;

    public CustomDialogBuilder(Context context) {
        mContext = context;
    }

    public void showLoadingDialog() {
        // Keeps repeated calls from stacking a second loader over one already shown.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new Dialog(mContext);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so only hideLoadingDialog removes it.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setContentView(R.layout.dailog_loader);
        if (mLoadingDialog.getWindow() != null) {
            // A transparent window lets only the loader layout show, without the default dialog
            // frame.
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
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
