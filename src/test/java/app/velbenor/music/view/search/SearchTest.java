package app.velbenor.music.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.velbenor.music.R;
import app.velbenor.music.utils.Const;
import backend.StubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The search screen and the QR scanner against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new StubServer(0);
        server.start();
        Const.BASE_URL = server.getApiUrl();
        Const.ITEM_BASE_URL = server.getMediaUrl();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static RecyclerView page(SearchActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager().getFragments().get(position);
        return page.requireView().findViewById(R.id.recyclerview);
    }

    @Test
    public void searchShowsTheMatchingUsersAndVideosAndSearchesAgainFromTheBox() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", "dance");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("dance", activity.binding.etSearch.getText().toString());
        assertEquals("Users", activity.binding.tabLout.getTabAt(0).getText().toString());
        RecyclerView users = page(activity, 0);
        RecyclerView videos = page(activity, 1);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals(4, videos.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) users.getLayoutManager().findViewByPosition(0)).getChildAt(1);
        assertEquals("@ana", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Ana Ribeiro", ((TextView) row.getChildAt(1)).getText().toString());

        users.getLayoutManager().findViewByPosition(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(FetchUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1", profile.getStringExtra("userid"));

        activity.binding.etSearch.setText("noodles");
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, users.getAdapter().getItemCount());
        assertEquals(1, videos.getAdapter().getItemCount());
    }

    @Test
    public void aScannedUserCodeOpensThatProfileAndOtherCodesAreRefused() {
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class).setup().get();

        scan.barcodeResult(new BarcodeResult(new Result("https://example.com", null, null, BarcodeFormat.QR_CODE), null));
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals(scan.getString(R.string.not_a_user_code), ShadowToast.getTextOfLatestToast());

        scan.barcodeResult(new BarcodeResult(new Result("2", null, null, BarcodeFormat.QR_CODE), null));
        Intent profile = shadowOf(scan).getNextStartedActivity();
        assertEquals(FetchUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("userid"));
        assertTrue(scan.isFinishing());
    }
}
