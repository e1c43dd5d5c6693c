/*
 * Exercises the profile view models directly against the server of the StandInServer rule, with
 * the session set through Global.USER_ID and Global.ACCESS_TOKEN before each model is made. The
 * tests cover the follow state ProfileViewModel derives for a profile, the username check and the
 * guarded save in EditProfileViewModel, and when VerificationViewModel enables its request. The
 * RetrofitService confirms what did or did not reach the server.
 */
package app.velbenor.music.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.velbenor.music.StandInServer;
import app.velbenor.music.retrofit.RetrofitService;
import app.velbenor.music.utils.Global;
import app.velbenor.music.viewmodel.EditProfileViewModel;
import app.velbenor.music.viewmodel.ProfileViewModel;
import app.velbenor.music.viewmodel.VerificationViewModel;

/** The rules the profile screens rest on: follow state, the username check, verification enabling. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private RetrofitService api;

    @Before
    public void setUp() throws Exception {
        api = Global.initRetrofit();
    }

    /**
     * userId must be set before fetchUser. The tests read isMyAccount straight after, so they rely
     * on the fetch having finished by then.
     */
    private static ProfileViewModel profile(String userId) {
        ProfileViewModel viewModel = new ProfileViewModel(RuntimeEnvironment.getApplication());
        viewModel.userId = userId;
        viewModel.fetchUser();
        return viewModel;
    }

    @Test
    public void followStateComesFromTheServer() {
        Global.USER_ID = "1";
        Global.ACCESS_TOKEN = "token-ana";
        // ana is herself (0), follows ben (1), doesn't follow cai (2)
        assertEquals(0, profile("1").isMyAccount.get());
        assertEquals(1, profile("2").isMyAccount.get());
        assertEquals(2, profile("3").isMyAccount.get());

        // logged out: the tap is handed to the screen (its login sheet) and the server is not asked
        Global.USER_ID = "";
        Global.ACCESS_TOKEN = "";
        ProfileViewModel out = profile("3");
        assertEquals(2, out.isMyAccount.get());
        out.setOnItemClick(1);
        assertEquals(Integer.valueOf(1), out.onItemClick.getValue());
        // Cai's follower count on the server stays 0, so the tap followed no one.
        assertEquals(0, api.getUserProfile("3", "").blockingGet().getData().getFollowersCount());
    }

    @Test
    public void usernameIsCheckedAgainstTheServer() {
        Global.USER_ID = "2";
        Global.ACCESS_TOKEN = "token-ben";
        EditProfileViewModel viewModel = new EditProfileViewModel();
        // The user's own current name counts as available.
        viewModel.setUser(api.getUserProfile("2", "2").blockingGet());
        assertTrue(viewModel.isUsernameAvailable.get());

        // A name another user holds in different case counts as taken, and the check has finished
        // by the time the call returns.
        viewModel.afterUserNameTextChanged(new SpannableStringBuilder("Ana"));
        assertFalse(viewModel.isUsernameAvailable.get());
        assertFalse(viewModel.isUsernameLoading.get());
        // a taken name is not sent
        assertFalse(viewModel.updateProfile());
        // updateProfile returned false and published no updated user, and the server still holds
        // ben.
        assertNull(viewModel.updatedUser.getValue());
        assertEquals("ben", api.getUserProfile("2", "").blockingGet().getData().getUserName());

        // The own name becomes available again, and so does an unused one.
        viewModel.afterUserNameTextChanged(new SpannableStringBuilder("ben"));
        assertTrue(viewModel.isUsernameAvailable.get());
        viewModel.afterUserNameTextChanged(new SpannableStringBuilder("benny"));
        assertTrue(viewModel.isUsernameAvailable.get());
    }

    @Test
    public void verificationIsNotEnabledWithABlankField() throws Exception {
        Global.USER_ID = "3";
        Global.ACCESS_TOKEN = "token-cai";
        VerificationViewModel viewModel = new VerificationViewModel();
        // The index tells which field changed; the third field gets only spaces.
        viewModel.afterTextChanged(new SpannableStringBuilder("Cai Lindqvist"), 0);
        viewModel.afterTextChanged(new SpannableStringBuilder("cai"), 1);
        viewModel.afterTextChanged(new SpannableStringBuilder("  "), 2);
        File proof = Files.createTempFile("id", ".png").toFile();
        viewModel.setProofImage(proof);
        // Three fields and a proof image are given, but the whitespace-only field keeps the
        // request disabled.
        assertFalse(viewModel.isEnabled.get());
        viewModel.requestVerify();
        // While the request is disabled, requestVerify sends nothing, so isSent stays unset.
        assertNull(viewModel.isSent.getValue());
    }
}
