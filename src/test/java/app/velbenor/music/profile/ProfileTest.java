/*
 * Runs the profile screens as Robolectric activities and fragments against the server of the
 * StandInServer rule, after signing a seed user in through Global and SessionManager. Helpers get
 * the data binding of a hosted fragment or activity, list the post ids a profile grid holds, pick
 * the nth child page of a type and walk view trees by class or text. Each test follows a screen
 * from what it shows, through a tap, to the intent it starts or the state the server then reports.
 * Robolectric does not run started activities, so the tests build the next one from the recorded
 * intent.
 */
package app.velbenor.music.profile;

import static app.velbenor.music.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.databinding.FragmentFollowersBinding;
import app.velbenor.music.databinding.FragmentProfileBinding;
import app.velbenor.music.databinding.FragmentProfileVideosBinding;
import app.velbenor.music.databinding.ItemFollowerBinding;
import app.velbenor.music.databinding.ItemVidProfileListBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.retrofit.RetrofitService;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.ImageActivity;
import app.velbenor.music.view.LanguageActivity;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.view.profile.EditProfileActivity;
import app.velbenor.music.view.profile.FollowerFollowingActivity;
import app.velbenor.music.view.profile.MyQRActivity;
import app.velbenor.music.view.profile.ProfileFragment;
import app.velbenor.music.view.profile.ProfileVideosFragment;
import app.velbenor.music.view.profile.VerificationActivity;
import app.velbenor.music.view.search.FetchUserActivity;
import app.velbenor.music.view.video.PlayerActivity;
import app.velbenor.music.view.web.WebViewActivity;
import app.velbenor.music.viewmodel.VerificationViewModel;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** Profiles against the stand-in server: another user's, the own, followers, edit, verification, QR. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private RetrofitService api;

    @Before
    public void setUp() throws Exception {
        api = Global.initRetrofit();
    }

    /** Signs the seed user in as the login does: session user, "is_login", token and id. */
    private void signIn(String userId, String token) {
        Global.USER_ID = userId;
        Global.ACCESS_TOKEN = token;
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.saveUser(api.getUserProfile(userId, userId).blockingGet());
        // The user and the flag go into the application's session storage, which a later
        // SessionManager reads back, as the edit test's check shows.
        session.saveBooleanValue("is_login", true);
    }

    private static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        // The fragment's root view must carry a binding. Pending bindings are run so the views
        // show model values before they are read.
        T binding = DataBindingUtil.getBinding(fragment.getView());
        binding.executePendingBindings();
        return binding;
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // The first child of android.R.id.content is the root the activity set as its content
        // view.
        T binding = DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();
        return binding;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The post ids a profile page lists. */
    private static List<String> postIds(Fragment page) {
        FragmentProfileVideosBinding binding = bindingOf(page);
        RecyclerView list = binding.recyclerview;
        List<String> ids = new ArrayList<>();
        // findViewHolderForAdapterPosition gives null for items that are not laid out, so every
        // item must be laid out for this walk to work.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ItemVidProfileListBinding item = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
            ids.add(item.getModel().getPostId());
        }
        return ids;
    }

    private static Fragment page(Fragment parent, Class<?> type, int index) {
        // n counts only fragments of the requested type, so index 1 means the second such page in
        // the child manager's order.
        int n = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && n++ == index) return f;
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void anotherUsersProfileFollowsAndReturnsTheState() {
        signIn("3", "token-cai");
        ActivityController<FetchUserActivity> controller = Robolectric.buildActivity(FetchUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FetchUserActivity.class).putExtra("userid", "2")).setup();
        idle();
        FetchUserActivity activity = controller.get();
        FragmentProfileBinding b = bindingOf(activity.getSupportFragmentManager().findFragmentById(R.id.lout_main));

        assertEquals("Ben Okafor", text(b.userFirstLastname));
        assertEquals("@ben", text(b.userName));
        assertEquals("Street food and travel", text(b.tvBio));
        assertEquals("2", text(b.tvFansCount));
        assertEquals("1", text(b.tvFollowingCount));
        assertEquals("3", text(b.tvLikeCount));
        assertEquals("Follow", text(b.btnFollow));

        b.btnFollow.performClick();
        // bindingOf ran the binding only once, so it is run again to show the new follow state.
        idle();
        b.executePendingBindings();
        assertEquals("Unfollow", text(b.btnFollow));
        // The fans count goes from 2 to 3, both on screen and on the server.
        assertEquals("3", text(b.tvFansCount));
        assertEquals(3, api.getUserProfile("2", "").blockingGet().getData().getFollowersCount());

        // Going back returns RESULT_OK with isFollowed set, which the home list uses to hide its
        // follow badge.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isFollowed", false));
    }

    /** The own profile as a main page shows it, in a host with the login sheet. */
    private static ProfileFragment ownProfile() {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        // The theme is set before setup, so it is in place when the activity creates its views.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        ProfileFragment profile = new ProfileFragment();
        // The fragment is committed synchronously, so its view exists when idle runs.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        idle();
        return profile;
    }

    @Test
    public void ownProfileListsVideosLikesAndFollowers() {
        signIn("1", "token-ana");
        ProfileFragment profile = ownProfile();
        AppCompatActivity host = (AppCompatActivity) profile.requireActivity();
        FragmentProfileBinding b = bindingOf(profile);

        // On the own profile, the follow button reads Edit Profile.
        assertEquals("Edit Profile", text(b.btnFollow));
        assertEquals("@ana", text(b.userName));
        // the picture opens large; the options add the language and the privacy policy
        b.imgUser.performClick();
        Intent picture = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), picture.getComponent().getClassName());
        // The large-picture screen gets the profile image name as its URL extra.
        assertEquals("user_ana.png", picture.getStringExtra("URL"));
        String[] options = {"Language", "Privacy policy"};
        Class<?>[] screens = {LanguageActivity.class, WebViewActivity.class};
        // Each pass reopens the options dialog. Pass 0 picks item 2, Language, and pass 1 picks
        // item 3, Privacy policy, each starting its screen; items 0 and 1 are not checked.
        for (int i = 0; i < 2; i++) {
            b.imgOption.performClick();
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(options[i], items.getAdapter().getItem(i + 2).toString());
            items.performItemClick(null, i + 2, i + 2);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        Fragment videos = page(profile, ProfileVideosFragment.class, 0);
        // Ana's posts, in the order the grid lists them: highest id first.
        assertEquals(List.of("13", "9", "5", "1"), postIds(videos));
        // a tap plays the list from that post
        FragmentProfileVideosBinding grid = bindingOf(videos);
        // Position 2 holds post 5, and PlayerActivity receives that adapter position, 2, as its
        // position extra.
        grid.recyclerview.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("position", -1));
        // The liked-videos tab moves the pager to item 1, whose grid is the second
        // ProfileVideosFragment.
        b.loutLikedVids.performClick();
        idle();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(List.of("10", "8", "5", "2"), postIds(page(profile, ProfileVideosFragment.class, 1)));

        // followers: ben, cai, dev; a tap opens that user's profile
        ((View) b.tvFansCount.getParent()).performClick();
        Intent followers = shadowOf(host).getNextStartedActivity();
        assertEquals(FollowerFollowingActivity.class.getName(), followers.getComponent().getClassName());
        // The follower list is built from the recorded intent, and the binding of its first
        // fragment is read.
        FollowerFollowingActivity list = Robolectric.buildActivity(FollowerFollowingActivity.class, followers).setup().get();
        idle();
        FragmentFollowersBinding page = bindingOf(list.getSupportFragmentManager().getFragments().get(0));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.recyclerview.getAdapter().getItemCount(); i++) {
            ItemFollowerBinding item = DataBindingUtil.getBinding(page.recyclerview.findViewHolderForAdapterPosition(i).itemView);
            names.add(item.getFollower().getUserName());
        }
        assertEquals(List.of("ben", "cai", "dev"), names);
        // Position 1 is cai, so the opened profile is user 3.
        page.recyclerview.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(FetchUserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("userid"));
    }

    @Test
    public void loggedOutEditProfileOpensTheLoginSheet() {
        ProfileFragment profile = ownProfile();
        BaseActivity host = (BaseActivity) profile.requireActivity();
        // The host's login sheet is dismissed first, so the check below can only pass if the
        // button shows the sheet again.
        host.dialog.dismiss();
        ((FragmentProfileBinding) bindingOf(profile)).btnFollow.performClick();
        assertTrue(host.dialog.isShowing());
        // The button opened no edit screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void editProfileCountsTheBioAndSaves() {
        signIn("2", "token-ben");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        idle();
        ViewDataBinding b = bindingOf(activity);
        View root = b.getRoot();
        List<EditText> fields = new ArrayList<>();
        collect(root, EditText.class, fields);
        // The EditTexts are taken in tree order: full name, user name, bio.
        EditText fullName = fields.get(0), userName = fields.get(1), bio = fields.get(2);
        assertEquals("ben", userName.getText().toString());

        userName.setText("ben.eats");

        // Noodles has 7 characters, so a bio counter reading 7/80 must appear somewhere in the
        // tree. EditTexts are TextViews too, so collect gathers them as well.
        bio.setText("Noodles");
        b.executePendingBindings();
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        boolean counter = false;
        for (TextView t : texts) counter |= t.getText().toString().equals("7/80");
        assertTrue(counter);

        fullName.setText("Ben O.");
        ((app.velbenor.music.databinding.ActivityEditProfileBinding) b).btnUpdate.performClick();
        idle();
        // Saving finishes the activity. The new values then show on the server, in the session
        // user and on a newly built own profile.
        assertTrue(activity.isFinishing());
        User.Data saved = api.getUserProfile("2", "").blockingGet().getData();
        assertEquals("ben.eats", saved.getUserName());
        assertEquals("Ben O.", saved.getFullName());
        assertEquals("Noodles", saved.getBio());
        assertEquals("ben.eats", new SessionManager(activity).getUser().getData().getUserName());
        FragmentProfileBinding profile = bindingOf(ownProfile());
        assertEquals("@ben.eats", text(profile.userName));
        assertEquals("Ben O.", text(profile.userFirstLastname));
        assertEquals("Noodles", text(profile.tvBio));
    }

    @Test
    public void verificationIsSentWhenFilled() throws Exception {
        signIn("3", "token-cai");
        VerificationActivity activity = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        idle();
        ViewDataBinding b = bindingOf(activity);
        VerificationViewModel vm = ((app.velbenor.music.databinding.ActivityVerificationBinding) b).getViewModel();
        List<EditText> fields = new ArrayList<>();
        collect(b.getRoot(), EditText.class, fields);
        fields.get(0).setText("Cai Lindqvist");
        fields.get(1).setText("cai");
        fields.get(2).setText("X1234567");

        // The proof file is copied from the server's media folder into the cache and then handed
        // back as the picked content.
        File proof = new File(activity.getCacheDir(), "id.png");
        Files.copy(standIn.server.getMediaDir().resolve("thumb1.png"), proof.toPath());
        clickText(b.getRoot(), activity.getString(R.string.attach_proof));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker's result is delivered by hand with the file's Uri. With all three fields and
        // the proof set, the request is enabled.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        assertTrue(vm.isEnabled.get());

        clickText(b.getRoot(), activity.getString(R.string.send_request));
        idle();
        // Sending the request finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myQrCodeDecodesToTheUser() throws Exception {
        signIn("4", "token-dev");
        MyQRActivity activity = Robolectric.buildActivity(MyQRActivity.class).setup().get();
        idle();
        // The QR image is read as a BitmapDrawable from img_qr, and its ARGB pixels are fed to
        // ZXing's reader.
        Bitmap qr = ((BitmapDrawable) ((android.widget.ImageView) activity.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The code carries the user id: 4, for dev.
        assertEquals("4", text);
    }

    /**
     * Clicks the first TextView, in depth-first tree order, whose text equals the string. Buttons
     * are TextViews, so a button's label matches too.
     */
    private static void clickText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // isInstance accepts subclasses, so asking for TextView also collects EditTexts and
        // Buttons, each parent before its children.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
