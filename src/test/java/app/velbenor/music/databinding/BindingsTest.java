/*
 * Inflates every data-bound layout and checks the generated binding class and a first binding
 * pass, then binds one story model to its layout and reads the shown text. The first test walks
 * R.layout by reflection, asks DataBinderMapperImpl whether each layout is bound, and derives the
 * expected class name from the layout name. The second test builds its model from JSON with Gson
 * rather than from the server.
 */
package app.velbenor.music.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import app.velbenor.music.DataBinderMapperImpl;
import app.velbenor.music.R;
import app.velbenor.music.model.videos.Video;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Inflating under AppTheme lets layouts that refer to theme attributes resolve them.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesToTheBindingTheMapperNames() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout parent = new FrameLayout(inflater.getContext());
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper answers 0 for a layout it does not bind, so that layout is skipped; bound
            // layouts are keyed by the tag layout/<name>_0.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), parent, false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            // Each underscore-separated word is capitalised: fragment_story_view becomes
            // FragmentStoryView, so the expected class is FragmentStoryViewBindingImpl. A layout
            // name with an empty word would make charAt(0) throw.
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            // No variables are set, so this runs each binding's expressions with null models.
            binding.executePendingBindings();
            mapped++;
        }
        // The number of bound layouts, so adding or removing one means changing this count.
        assertEquals(74, mapped);
    }

    @Test
    public void storyViewShowsTheUserAndThePrettyCommentCount() {
        Video.Data story = new Gson().fromJson(
                "{\"user_name\":\"mia\",\"post_comments_count\":1500}", Video.Data.class);
        FragmentStoryViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_view, null, false);
        binding.setModel(story);
        binding.executePendingBindings();

        assertTrue(showsText(binding.getRoot(), "@mia"));
        // 1500 comments are shown shortened as 1.5K.
        assertEquals("1.5K", binding.tvCommentCount.getText().toString());
    }

    /**
     * Depth-first search for a TextView whose text equals the string; contentEquals compares
     * contents, so styled text matches too.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
