package app.velbenor.music.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.CommentAdapter;

/**
 * Comment sheet state as fragment_comment_sheet binds it. Loading, sending and deleting comments
 * are the feed-actions job's (issue 9): the text callback does nothing yet.
 */
public class CommentSheetViewModel extends ViewModel {
    public CommentAdapter adapter = new CommentAdapter();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableInt commentCount = new ObservableInt(0);

    public void afterCommentTextChanged(Editable s) {
    }
}
