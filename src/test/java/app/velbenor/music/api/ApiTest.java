package app.velbenor.music.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.velbenor.music.model.Interest;
import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.retrofit.RetrofitService;
import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.Global;
import app.velbenor.music.viewmodel.InterestsViewModel;
import backend.StubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The app's REST calls through Global.initRetrofit() against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private StubServer server;
    private RetrofitService api;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new StubServer(0);
        server.start();
        Const.BASE_URL = server.getApiUrl();
        Const.ITEM_BASE_URL = server.getMediaUrl();
        Global.USER_ID = "3";
        api = Global.initRetrofit();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        Global.USER_ID = "";
        Global.ACCESS_TOKEN = "";
    }

    private List<Video.Data> page(String type, int start) {
        return api.getPostVideos(type, 10, start, Global.USER_ID, Global.LAT, Global.LONG).blockingGet().getData();
    }

    private static Video.Data post(List<Video.Data> list, String id) {
        for (Video.Data d : list) if (d.getPostId().equals(id)) return d;
        return null;
    }

    private byte[] media(String name) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(Const.ITEM_BASE_URL + name).build())
                .execute().body().bytes();
    }

    @Test
    public void interestsFillTheViewModelAndTheirIconsAreServed() throws Exception {
        InterestsViewModel viewModel = new InterestsViewModel();
        viewModel.fetchInterests();

        Interest.DataBean first = viewModel.interest.getValue().getData().get(0);
        assertEquals(6, viewModel.interest.getValue().getData().size());
        assertEquals("Dance", first.getName());
        assertArrayEquals(Files.readAllBytes(server.getMediaDir().resolve(first.getIcon())), media(first.getIcon()));
        assertFalse(viewModel.isloading.get());
    }

    @Test
    public void postsComeTenAPageNewestFirst() {
        List<Video.Data> first = page("related", 0);
        List<Video.Data> second = page("related", 10);
        assertEquals(10, first.size());
        assertEquals(4, second.size());
        assertEquals("14", first.get(0).getPostId());
        assertEquals("1", second.get(3).getPostId());
        assertEquals(2, second.get(3).getPostCommentsCount());
    }

    @Test
    public void likeFollowAndCoinsChangeTheServersState() {
        Global.ACCESS_TOKEN = "token-cai";
        // like toggles, and the next fetch carries it
        assertEquals("1", post(page("related", 0), "10").getPostLikesCount());
        assertTrue(api.likeUnlike(Global.ACCESS_TOKEN, "10").blockingGet().getStatus());
        Video.Data liked = post(page("related", 0), "10");
        assertTrue(liked.getVideoIsLiked());
        assertEquals("2", liked.getPostLikesCount());
        api.likeUnlike(Global.ACCESS_TOKEN, "10").blockingGet();
        assertFalse(post(page("related", 0), "10").getVideoIsLiked());

        // following ben (2) puts his posts into cai's "following" feed
        assertNull(post(page("following", 0), "14"));
        assertTrue(api.followUnFollow(Global.ACCESS_TOKEN, "2").blockingGet().getStatus());
        assertTrue(post(page("following", 0), "14").isFollowing());

        // cai has 5 coins: 10 are refused; after ben sends him 10, they go through
        assertFalse(api.sendCoin(Global.ACCESS_TOKEN, "10", "1").blockingGet().getStatus());
        assertTrue(api.sendCoin("token-ben", "10", "3").blockingGet().getStatus());
        assertTrue(api.sendCoin(Global.ACCESS_TOKEN, "10", "1").blockingGet().getStatus());
    }

    @Test
    public void anUploadIsStoredAndServedInTheFeed() throws Exception {
        byte[] video = Files.readAllBytes(server.getMediaDir().resolve("video3.mp4"));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("post_description", text("first #dance"));
        map.put("post_hash_tag", text("dance"));
        map.put("is_orignal_sound", text("1"));
        map.put("sound_title", text("My tune"));
        MediaType form = MediaType.get("multipart/form-data");
        RestResponse response = api.uploadPost("token-dev", map,
                MultipartBody.Part.createFormData("post_video", "merged.mp4", RequestBody.create(video, form)),
                null,
                MultipartBody.Part.createFormData("post_sound", "audio.aac", RequestBody.create(new byte[] {1, 2, 3}, form)),
                null).blockingGet();

        assertTrue(response.getStatus());
        Video.Data newest = page("related", 0).get(0);
        assertEquals("15", newest.getPostId());
        assertEquals("first #dance", newest.getPostDescription());
        assertEquals("My tune", newest.getSoundTitle());
        assertArrayEquals(video, media(newest.getPostVideo()));
    }

    @Test
    public void refusalsAndAServerThatIsDown() {
        // an unknown or missing token is refused with status false, and nothing changes
        assertFalse(api.likeUnlike("no-such-token", "10").blockingGet().getStatus());
        assertFalse(api.followUnFollow("", "2").blockingGet().getStatus());
        assertEquals("1", post(page("related", 0), "10").getPostLikesCount());

        server.stop();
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

    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.get("multipart/form-data"));
    }
}
