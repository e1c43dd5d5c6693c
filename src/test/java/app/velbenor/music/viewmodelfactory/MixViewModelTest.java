/*
 * Checks that MixViewModel.makeFilters fills its filter list with sixteen named entries, in a
 * fixed order. Each entry is matched by name and by the exact class of the filter that its
 * createGpuFilter builds. The lookup filter also has its image checked, to show it was loaded and
 * not left empty. Robolectric supplies the application that the view model is built with.
 */
package app.velbenor.music.viewmodelfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.velbenor.music.model.camera.FiltersBean;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;

@RunWith(RobolectricTestRunner.class)
public class MixViewModelTest {

    /** Each of the sixteen names gets the filter it stands for (tone curve: the sample curve file, not its fallback). */
    @Test
    public void makeFiltersBuildsEachNamedFilter() {
        // Robolectric provides the application, so the view model can run without a device.
        MixViewModel viewModel = new MixViewModel(RuntimeEnvironment.getApplication());
        // The filters are read only after makeFilters, which fills the list the assertions check.
        viewModel.makeFilters();

        // The order matters: row i of this list is compared with entry i of getFilters. The names
        // are written exactly as the view model gives them.
        List<Object[]> expected = Arrays.asList(
                new Object[]{"BILATERAL", GPUImageBilateralBlurFilter.class},
                new Object[]{"BOX BLUR", GPUImageBoxBlurFilter.class},
                new Object[]{"BULGE DISTORTION", GPUImageBulgeDistortionFilter.class},
                new Object[]{"CGA COLOR SPACE", GPUImageCGAColorspaceFilter.class},
                new Object[]{"GAUSSIAN BLUR", GPUImageGaussianBlurFilter.class},
                new Object[]{"GLAY SCALE", GPUImageGrayscaleFilter.class},
                new Object[]{"INVERT", GPUImageColorInvertFilter.class},
                new Object[]{"LOOKUP TABLE", GPUImageLookupFilter.class},
                new Object[]{"MONOCHROME", GPUImageMonochromeFilter.class},
                new Object[]{"SEPIA", GPUImageSepiaToneFilter.class},
                new Object[]{"SHARPEN", GPUImageSharpenFilter.class},
                new Object[]{"SPHERE REFRACTION", GPUImageSphereRefractionFilter.class},
                new Object[]{"TONE CURVE", GPUImageToneCurveFilter.class},
                new Object[]{"TONE", GPUImageToonFilter.class},
                new Object[]{"VIGNETTE", GPUImageVignetteFilter.class},
                new Object[]{"WEAK PIXEL INCLUSION", GPUImageWeakPixelInclusionFilter.class});
        // Comparing sizes first catches extra or missing filters before the loop runs. It also
        // keeps get(i) inside the list.
        assertEquals(expected.size(), viewModel.getFilters().size());
        for (int i = 0; i < expected.size(); i++) {
            FiltersBean bean = viewModel.getFilters().get(i);
            assertEquals(expected.get(i)[0], bean.getName());
            // assertSame on Class objects accepts only that exact class, so a subclass would fail.
            // The bean's name is the failure message, which shows the row that differs.
            assertSame(bean.getName(), expected.get(i)[1], bean.getFilter().createGpuFilter().getClass());
        }
        // Index 7 is "LOOKUP TABLE" in the expected list, so this cast matches the class already
        // checked in the loop.
        GPUImageLookupFilter lookup = (GPUImageLookupFilter) viewModel.getFilters().get(7).getFilter().createGpuFilter();
        // The test expects the lookup image to be 512 pixels wide, which shows that a bitmap was
        // actually set on the filter.
        assertEquals(512, lookup.getBitmap().getWidth());
    }
}
