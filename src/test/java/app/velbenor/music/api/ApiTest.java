/*
 * Checks that, with its server stopped, InterestsViewModel ends with interest null and isloading
 * false.
 */
package app.velbenor.music.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.velbenor.music.StandInServer;
import app.velbenor.music.viewmodel.InterestsViewModel;

/** A REST call through Global.initRetrofit() with the server down. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @Rule
    public final StandInServer standIn = new StandInServer();

    @Test
    public void aServerThatIsDownLeavesNoInterestsAndEndsTheLoading() {
        // The rule has already pointed the app at this server and set Rx to run on the calling
        // thread. Stopping the server makes the request fail, and the whole call runs within
        // fetchInterests before the asserts.
        standIn.server.stop();
        InterestsViewModel viewModel = new InterestsViewModel();
        viewModel.fetchInterests();
        assertNull(viewModel.interest.getValue());
        assertFalse(viewModel.isloading.get());
    }
}
