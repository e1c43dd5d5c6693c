/*
 * Robolectric tests that drive the home feed's bottom sheets for comments, sharing, reporting and
 * sending coins against the server the StandInServer rule runs, checking both the views and what
 * the server holds afterwards. setUp fixes the global token and user id, builds the Retrofit API
 * and starts a bare AppCompatActivity to host the sheets. The helpers fetch a post by id from the
 * server, show a sheet and idle the main looper, and read a post's comments back from the server.
 * A test that changes the token does so before any sheet sends its request.
 */
package app.velbenor.music.view.home;

import static app.velbenor.music.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.databinding.FragmentCommentSheetBinding;
import app.velbenor.music.databinding.LoutSendResultPopupBinding;
import app.velbenor.music.model.comment.Comment;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.retrofit.RetrofitService;
import app.velbenor.music.utils.Global;

/** The feed's action sheets (comments, share, report, send a bubble) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedActionsTest {
    /**
     * A JUnit rule, so it is set up before and torn down after each test; the share test reads its
     * media URL.
     */
    @Rule
    public final StandInServer standIn = new StandInServer();
    private RetrofitService api;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every test starts as user "1" with this token; the refusal test below overwrites the
        // token later to send from another account.
        Global.ACCESS_TOKEN = "token-ana";
        Global.USER_ID = "1";
        api = Global.initRetrofit();
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialog sheets straight away.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Scans the first 50 posts of the related feed; blockingGet makes the call synchronous on the
     * test thread, and an id not among them fails the test with an AssertionError naming it
     * instead of returning null.
     */
    private Video.Data post(String id) {
        for (Video.Data d : api.getPostVideos("related", 50, 0, "1", "", "").blockingGet().getData()) {
            if (d.getPostId().equals(id)) return d;
        }
        throw new AssertionError("no post " + id);
    }

    /**
     * Shows the sheet under its simple class name as tag, then idles so creation and any first
     * load finish before the caller reads its binding; that tag is how the share test later finds
     * the ReportSheetFragment.
     */
    private <T extends DialogFragment> T show(T sheet) {
        sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
        idle();
        return sheet;
    }

    /**
     * Reads the first ten comments straight from the server, apart from the sheet's list, so each
     * action is checked on the server side too.
     */
    private List<Comment.Data> commentsOnServer(String postId) {
        return api.getPostComments(postId, 0, 10).blockingGet().getData();
    }

    @Test
    public void commentIsSentCountedAndDeletedBackToTheEmptyState() {
        // Post 3 starts without comments, so the empty layout shows and the count reads 0.
        FragmentCommentSheetBinding b = show(CommentSheetFragment.newInstance(post("3"))).binding;
        assertEquals(View.VISIBLE, b.loutNoComments.getVisibility());
        assertEquals("0 Comments", b.tvCommentCount.getText().toString());

        b.etComment.setText("nice");
        b.imgSend.performClick();
        // Idling lets the send request finish; the count then goes from 0 to 1, the empty layout
        // hides and the input is cleared.
        idle();
        assertEquals("1 Comments", b.tvCommentCount.getText().toString());
        assertEquals(View.GONE, b.loutNoComments.getVisibility());
        assertEquals("", b.etComment.getText().toString());
        assertEquals("nice", commentsOnServer("3").get(0).getComment());

        // The delete icon at position 0 must be visible for the user's own comment; clicking it
        // removes the comment on the server and brings back the count of 0 and the empty layout.
        View delete = b.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();
        assertEquals(View.VISIBLE, b.loutNoComments.getVisibility());
        assertEquals("0 Comments", b.tvCommentCount.getText().toString());
        assertTrue(commentsOnServer("3").isEmpty());
    }

    @Test
    public void shareSheetSharesTheLinkAndReportsThePostWithAReason() {
        show(ShareSheetFragment.newInstance(post("2"))).binding.loutShare.performClick();
        idle();
        // The share action starts a chooser, so the actual send intent is read from its
        // EXTRA_INTENT; its text is the media URL plus the post's video file name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(standIn.server.getMediaUrl() + "video2.mp4", send.getStringExtra(Intent.EXTRA_TEXT));

        // Report opens a ReportSheetFragment, found by its class-name tag; the header's second
        // child holds its title.
        show(ShareSheetFragment.newInstance(post("2"))).binding.loutReport.performClick();
        idle();
        ReportSheetFragment report = (ReportSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ReportSheetFragment");
        assertEquals("Report Post", ((TextView) report.binding.loutHeader.getChildAt(1)).getText().toString());

        // Without a chosen reason the sheet answers with a toast and stays open.
        report.binding.btnReport.performClick();
        idle();
        assertEquals("Please choose a reason", ShadowToast.getTextOfLatestToast());

        report.binding.spinner.setSelection(1);
        report.binding.contact.setText("ana@example.com");
        idle();
        // With spinner index 1 and a contact set, sending shows the thanks toast and the fragment
        // is removed from the manager.
        report.binding.btnReport.performClick();
        idle();
        assertEquals("Thanks, your report was sent", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ReportSheetFragment"));
    }

    /**
     * Shared by both coin tests: shows the send sheet for the post, enters the amount and sends,
     * then takes the result popup as the latest dialog and recovers its data binding from the
     * message view so callers can check the success flag and text.
     */
    private LoutSendResultPopupBinding sendBubble(String postId, String coins) {
        SendBubbleSheetFragment sheet = show(SendBubbleSheetFragment.newInstance(post(postId)));
        sheet.binding.etCoin.setText(coins);
        sheet.binding.btnSend.performClick();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return DataBindingUtil.findBinding(popup.findViewById(R.id.tv_message));
    }

    @Test
    public void tenCoinsSentShowTheResult() {
        // With the default token the 10 coins go through and the message names the amount and the
        // post's owner.
        LoutSendResultPopupBinding result = sendBubble("2", "10");
        assertTrue(result.getSuccess());
        assertEquals("10 coins sent to @ben", result.tvMessage.getText().toString());
    }

    @Test
    public void tooFewCoinsShowTheServersRefusal() {
        // Switched before the sheet sends, so the same 10 coins come from another account; the
        // popup shows the server's refusal with success false.
        Global.ACCESS_TOKEN = "token-cai";
        LoutSendResultPopupBinding result = sendBubble("2", "10");
        assertFalse(result.getSuccess());
        assertEquals("Not enough coins in your wallet", result.tvMessage.getText().toString());
    }
}
