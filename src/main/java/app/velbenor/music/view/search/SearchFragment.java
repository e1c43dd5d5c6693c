/*
 * Runs the explore and search tab: a data-bound screen with an auto-scrolling pager of shortcut
 * cards, a search box, a QR scan button and a load-more list of hashtag video groups held by
 * SearchFragmentViewModel. onActivityCreated wires it in a fixed order: session, the
 * activity-scoped MainViewModel, this fragment's view model, then views, observers and listeners,
 * and finally binds the view model to the layout. Pager taps open profile editing, the wallet,
 * invite sharing or recording, asking MainActivity for login when the user is signed out. A tapped
 * video opens the player, and the list it returns replaces the same group by remembered position.
 */
package app.velbenor.music.view.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.adapter.AutoViewPagerAdapter;
import app.velbenor.music.adapter.ExploreHashTagAdapter;
import app.velbenor.music.databinding.FragmentSearchBinding;
import app.velbenor.music.model.Explore;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.CustomDialogBuilder;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.home.MainActivity;
import app.velbenor.music.view.profile.EditProfileActivity;
import app.velbenor.music.view.recordvideo.VideoShootActivity;
import app.velbenor.music.view.video.PlayerActivity;
import app.velbenor.music.view.wallet.WalletActivity;
import app.velbenor.music.viewmodel.MainViewModel;
import app.velbenor.music.viewmodel.SearchFragmentViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {
    private static int CAMERA = 102;
    private static final int MY_PERMISSIONS_REQUEST = 101;
    SearchFragmentViewModel viewModel;
    public FragmentSearchBinding binding;
    public SessionManager sessionManager = null;
    /**
     * Blocks a second launch of the recorder from repeated taps; set when it starts and cleared in
     * onResume when the user comes back.
     */
    boolean videoClicked = false;
    private CustomDialogBuilder customDialogBuilder;
    private MainViewModel parentViewModel;
    private static final String DEEP_LINK_URL = "https://links.example/bjYi";
    /**
     * Group index and item index of the last tapped video, kept so onActivityResult knows which
     * hashtag group to replace.
     */
    int pPosition = 0, cPosition = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        customDialogBuilder = new CustomDialogBuilder(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before initObserve, because the pager click handler reads login state and the
        // user id from it.
        sessionManager = new SessionManager(getContext());

        // Shared with the host through the activity scope; initObserve subscribes to its
        // selectedPosition, so this assignment must come first.
        if (getActivity() != null)
            parentViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);

        // Scoped to this fragment, so the same view model with its adapters and paging state is
        // reused while the fragment lives.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new SearchFragmentViewModel()).createFor()).get(SearchFragmentViewModel.class);
        initView();
        initObserve();
        initListeners();
        binding.setViewmodel(viewModel);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the recording shortcut once the user is back on this screen.
        videoClicked = false;
    }

    private void initView() {

        // Pull-to-refresh is off; only load-more at the bottom is used, through the listener set
        // in initListeners.
        binding.refreshlout.setEnableRefresh(false);
        binding.autoVP.setInterval(5100);
        // Cycling makes the pager wrap from the last card back to the first instead of stopping.
        binding.autoVP.setCycle(true);
        binding.autoVP.setBorderAnimation(true);
        binding.autoVP.startAutoScroll(100);
        binding.autoVP.startAutoScroll();

    }

    @Override
    public void onPause() {
        // Clears the query when leaving, so the box is empty on return.
        binding.etSearch.setText("");
        super.onPause();
    }

    private void initObserve() {

        viewModel.fetchPagerItem();

        viewModel.autoAdapter.setOnAutoVPItemClick(new AutoViewPagerAdapter.OnAutoVPItemClick() {
            @Override
            public void onItemClick(int position) {

                // Each case acts at once for a signed-in user; otherwise it asks MainActivity to
                // show its login dialog and passes a callback that re-checks is_login and then
                // performs the same action.
                switch (position) {
                    case 0:
                        //Edit Profile
                        if (sessionManager.getBooleanValue("is_login"))
                            startActivity(new Intent(getContext(), EditProfileActivity.class));
                        else {
                            // Login is offered only when hosted by MainActivity, so in another
                            // host a tap by a signed-out user does nothing. initLogin runs when
                            // its dialog was never created or is not showing, so a tap while it is
                            // open is ignored.
                            if (getActivity() instanceof MainActivity) {
                                if (((MainActivity) getActivity()).dialog == null) {
                                    ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                        if (sessionManager.getBooleanValue("is_login"))
                                            startActivity(new Intent(getContext(), EditProfileActivity.class));
                                    });
                                } else {
                                    if (!((MainActivity) getActivity()).dialog.isShowing()) {
                                        ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                            if (sessionManager.getBooleanValue("is_login"))
                                                startActivity(new Intent(getContext(), EditProfileActivity.class));
                                        });
                                    }
                                }
                            }
                        }
                        break;

                    case 1:
                        //Wallet
                        if (sessionManager.getBooleanValue("is_login"))
                            startActivity(new Intent(getContext(), WalletActivity.class));
                        else {
                            if (getActivity() instanceof MainActivity) {
                                if (((MainActivity) getActivity()).dialog == null) {

                                    ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                        if (sessionManager.getBooleanValue("is_login"))
                                            startActivity(new Intent(getContext(), WalletActivity.class));
                                    });
                                } else {
                                    if (!((MainActivity) getActivity()).dialog.isShowing()) {
                                        ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                            if (sessionManager.getBooleanValue("is_login"))
                                                startActivity(new Intent(getContext(), WalletActivity.class));
                                        });
                                    }
                                }
                            }
                        }
                        break;

                    case 2:
                        //Invite
                        if (sessionManager.getBooleanValue("is_login")) {
                            // The signed-in user's id becomes the invitedBy query parameter of
                            // DEEP_LINK_URL; that URI is wrapped as a dynamic link and offered
                            // through a send intent.
                            Uri deepLink = buildDeepLink(Uri.parse(DEEP_LINK_URL + "/?invitedBy=" + sessionManager.getUser().getData().getUserId()), 0);
                            shareDeepLink(deepLink.toString());
                        } else {
                            if (getActivity() instanceof MainActivity) {
                                if (((MainActivity) getActivity()).dialog == null) {
                                    ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                        if (sessionManager.getBooleanValue("is_login")) {
                                            Uri deepLink = buildDeepLink(Uri.parse(DEEP_LINK_URL + "/?invitedBy=" + sessionManager.getUser().getData().getUserId()), 0);
                                            shareDeepLink(deepLink.toString());
                                        }
                                    });
                                } else {
                                    if (!((MainActivity) getActivity()).dialog.isShowing()) {
                                        ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                            if (sessionManager.getBooleanValue("is_login")) {
                                                Uri deepLink = buildDeepLink(Uri.parse(DEEP_LINK_URL + "/?invitedBy=" + sessionManager.getUser().getData().getUserId()), 0);
                                                shareDeepLink(deepLink.toString());
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        break;

                    case 3:
                        //Video recording
                        if (sessionManager.getBooleanValue("is_login")) {
                            // videoClicked stays true until onResume, so a quick double tap starts
                            // the recorder once.
                            if (!videoClicked) {
                                videoClicked = true;
                                startActivity(new Intent(getContext(), VideoShootActivity.class));
                            }
                        } else {
                            if (getActivity() instanceof MainActivity) {
                                if (((MainActivity) getActivity()).dialog == null) {
                                    ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                        if (sessionManager.getBooleanValue("is_login")) {
                                            startActivity(new Intent(getContext(), VideoShootActivity.class));
                                        }
                                    });
                                } else {
                                    if (!((MainActivity) getActivity()).dialog.isShowing()) {
                                        ((MainActivity) getActivity()).initLogin(getActivity(), () -> {
                                            if (sessionManager.getBooleanValue("is_login")) {
                                                startActivity(new Intent(getContext(), VideoShootActivity.class));
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        break;
                }


            }
        });

        // Tied to the view lifecycle, so the loading dialog stops following the flag once this
        // view is destroyed.
        viewModel.isApiCalling.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isApiCalling) {
                if (isApiCalling) {
                    customDialogBuilder.showLoadingDialog();
                } else {
                    customDialogBuilder.hideLoadingDialog();
                }
            }
        });


        // A value of 1 restarts explore paging from zero and fetches again; setting it back to
        // null consumes the event, because LiveData hands its last value to every new observer and
        // a re-created view would otherwise fetch a second time.
        parentViewModel.selectedPosition.observe(getViewLifecycleOwner(), integer -> {
            if (integer != null && integer == 1) {
                viewModel.exploreStart = 0;
                parentViewModel.selectedPosition.setValue(null);
                viewModel.fetchExploreItems(false);
            }

        });

        // Any emitted value ends the load-more animation; the boolean itself is not read.
        viewModel.onLoadMoreComplete.observe(getViewLifecycleOwner(), aBoolean ->
                binding.refreshlout.finishLoadMore());
    }

    private void initListeners() {

        binding.imgSearch.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            // The icon passes the typed text and keeps it in the box; the keyboard search action
            // below clears it before starting.
            intent.putExtra("search", binding.etSearch.getText().toString());
            startActivity(intent);
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action consumes the event; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("search", binding.etSearch.getText().toString());
                    binding.etSearch.setText("");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        binding.imgQr.setOnClickListener(view -> initPermission());

        // A bottom swipe asks the view model for the next explore page; the onLoadMoreComplete
        // observer ends the animation.
        binding.refreshlout.setOnLoadMoreListener(refreshLayout -> viewModel.onExploreLoadMore());

        viewModel.adapter.setOnVideoItemClicked(new ExploreHashTagAdapter.OnVideoItemClicked() {
            @Override
            public void onVideoItemClicked(int parentPosition, int position, ArrayList<Video.Data> videoList, String tag) {
                pPosition = parentPosition;
                cPosition = position;
                // The whole group's videos go as JSON with the tapped index as start position and
                // the hashtag; the reply arrives in onActivityResult under request code 300.
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                intent.putExtra("video_list", new Gson().toJson(videoList));
                intent.putExtra("position", position);
                intent.putExtra("type", 2);
                intent.putExtra("hash_tag", tag);
                startActivityForResult(intent, 300);
            }
        });
    }

    private void initPermission() {
        // Returns quietly with no host or package manager. Without camera permission it asks for
        // it and the scanner opens from onRequestPermissionsResult once granted; with permission
        // it opens now.
        if (getActivity() == null) return;
        if (getActivity().getPackageManager() == null) return;

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            // The fragment's own requestPermissions routes the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST);

        } else {
            startActivity(new Intent(getContext(), QRScanActivity.class));
        }
    }

    /**
     * Composes a dynamic link from a fixed domain prefix, Android parameters with minVersion and a
     * store fallback URL, and deepLink as the target; buildDynamicLink builds the long form
     * locally, with no network call. The invite flow passes 0 as minVersion.
     */
    public Uri buildDeepLink(@NonNull Uri deepLink, int minVersion) {
        // Set dynamic link domain
        String dynamicLinkDomain = "https://links.example";

        Uri fallbackUrl = Uri.parse("https://play.google.com/store/apps/details?id=app.velbenor.music");

        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("app.velbenor.music"))
                .setDomainUriPrefix(dynamicLinkDomain)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .setMinimumVersion(minVersion)
                                .setFallbackUrl(fallbackUrl)
                                .build())
                .setLink(deepLink)
                .buildDynamicLink()
                .getUri();
    }

    private void shareDeepLink(String deepLink) {
        // Plain-text send intent carrying the link as its text; the system lets the user pick the
        // receiving app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Firebase Deep Link");
        intent.putExtra(Intent.EXTRA_TEXT, deepLink);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST) {

            // An empty grantResults means the request was interrupted; on denial nothing happens
            // and the scanner stays closed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Checked again because the fragment may have been detached while the permission
                // dialog was showing.
                if (getActivity() == null) return;
                if (getActivity().getPackageManager() == null) return;
                startActivity(new Intent(getContext(), QRScanActivity.class));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the player started with request 300. Its VIDEO extra is parsed back into a
        // video list, which replaces the group at pPosition; the adapter is then refreshed with
        // that same data list.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            ArrayList<Video.Data> list = new Gson().fromJson(data.getStringExtra("VIDEO"), new TypeToken<ArrayList<Video.Data>>() {
            }.getType());
            List<Explore.Data> dataList = viewModel.adapter.getData();
            dataList.get(pPosition).setHashTagVideos(list);
            viewModel.adapter.updateData(dataList);

        }
    }
}
