package app.velbenor.music.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velbenor.music.adapter.AutoViewPagerAdapter;
import app.velbenor.music.adapter.ExploreHashTagAdapter;

/**
 * Explore page state as SearchFragment and fragment_search use it. The banner items and the
 * hashtag rows from the server are the explore job's (issue 10): the fetches do nothing yet.
 */
public class SearchFragmentViewModel extends ViewModel {
    public AutoViewPagerAdapter autoAdapter = new AutoViewPagerAdapter();
    public ExploreHashTagAdapter adapter = new ExploreHashTagAdapter();
    public MutableLiveData<Boolean> isApiCalling = new MutableLiveData<>();
    public MutableLiveData<Boolean> onLoadMoreComplete = new MutableLiveData<>();
    public int exploreStart = 0;

    public void fetchPagerItem() {
    }

    public void fetchExploreItems(boolean isLoadMore) {
    }

    public void onExploreLoadMore() {
    }
}
