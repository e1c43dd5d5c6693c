package app.velbenor.music.explore;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.velbenor.music.model.Explore;
import app.velbenor.music.utils.Const;
import app.velbenor.music.viewmodel.SearchFragmentViewModel;
import backend.StubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The explore page's data against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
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

    @Test
    public void hashtagRowsComeInPagesMostUsedFirstWithTheLoadingStateAround() {
        SearchFragmentViewModel viewModel = new SearchFragmentViewModel();
        List<Boolean> calling = new ArrayList<>();
        List<Boolean> loadMoreDone = new ArrayList<>();
        viewModel.isApiCalling.observeForever(calling::add);
        viewModel.onLoadMoreComplete.observeForever(loadMoreDone::add);

        viewModel.fetchExploreItems(false);
        List<Explore.Data> rows = viewModel.adapter.getData();
        assertEquals(5, rows.size());
        assertEquals("dance", rows.get(0).getHashTagName());
        assertEquals(4, rows.get(0).getHashTagVideosCount());
        assertEquals("13", rows.get(0).getHashTagVideos().get(0).getPostId());
        assertEquals("[true, false]", calling.toString());

        viewModel.onExploreLoadMore();
        assertEquals(6, viewModel.adapter.getItemCount());
        assertEquals("music", viewModel.adapter.getData().get(5).getHashTagName());
        assertEquals(6, viewModel.exploreStart);
        assertEquals(2, loadMoreDone.size());

        viewModel.exploreStart = 0;
        viewModel.fetchExploreItems(false);
        assertEquals(5, viewModel.adapter.getItemCount());
    }

    @Test
    public void aServerDownLeavesTheRowsAndEndsTheLoading() {
        SearchFragmentViewModel viewModel = new SearchFragmentViewModel();
        server.stop();
        viewModel.fetchExploreItems(false);
        assertEquals(0, viewModel.adapter.getItemCount());
        assertEquals(Boolean.FALSE, viewModel.isApiCalling.getValue());
        assertEquals(Boolean.TRUE, viewModel.onLoadMoreComplete.getValue());
    }
}
