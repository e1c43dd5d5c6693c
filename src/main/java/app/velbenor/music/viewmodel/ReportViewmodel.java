package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A report as the report sheet collects it: reportType 1 reports the post postId, else (2) the
 * user userId; a reason, a description and contact details. The server's answer comes in reportApi.
 */
public class ReportViewmodel extends ViewModel {
    public int reportType;
    public String postId;
    public String userId;
    public String reason = "";
    public MutableLiveData<RestResponse> reportApi = new MutableLiveData<>();
    private String description = "";
    private String contactInfo = "";
    private CompositeDisposable disposable = new CompositeDisposable();

    /** The description field's text: the binding calls this for it. */
    public void afterUserNameTextChanged(Editable s) {
        description = s.toString();
    }

    public void afterContactDetailsChanged(Editable s) {
        contactInfo = s.toString();
    }

    public void callApiToReport() {
        disposable.add(Global.initRetrofit()
                .reportPostOrUser(Global.ACCESS_TOKEN, String.valueOf(reportType), postId, userId, reason, description, contactInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (response != null && response.getStatus() != null) {
                        reportApi.setValue(response);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
