package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.lifecycle.ViewModel;

/**
 * Report sheet state as fragment_report_sheet binds it. reportType 1 reports a post, else a user.
 * Collecting the fields and sending the report are the feed-actions job's (issue 9).
 */
public class ReportViewmodel extends ViewModel {
    public int reportType;

    public void afterUserNameTextChanged(Editable s) {
    }

    public void afterContactDetailsChanged(Editable s) {
    }
}
