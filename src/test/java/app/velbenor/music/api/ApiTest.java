package app.velbenor.music.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.velbenor.music.StandInServer;
import app.velbenor.music.utils.Global;
import app.velbenor.music.viewmodel.InterestsViewModel;

/** A REST call through Global.initRetrofit() with the server down, and the short form of counts. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @Rule
    public final StandInServer standIn = new StandInServer();

    @Test
    public void aServerThatIsDownLeavesNoInterestsAndEndsTheLoading() {
        standIn.server.stop();
        InterestsViewModel viewModel = new InterestsViewModel();
        viewModel.fetchInterests();
        assertNull(viewModel.interest.getValue());
        assertFalse(viewModel.isloading.get());
    }

    @Test
    public void countsAreShownShort() {
        assertEquals("999", Global.prettyCount(999));
        assertEquals("1K", Global.prettyCount(1000L));
        assertEquals("1.5K", Global.prettyCount(1500));
        assertEquals("2.3M", Global.prettyCount(2_345_678L));
    }
}
