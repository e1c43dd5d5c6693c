/*
 * Holds preset filter and effect lists for a mix screen, together with an audio player slot and a
 * selection flag. The lists start empty and are filled by makeFilters and makeEffects. Each of
 * these appends without clearing, so repeated calls duplicate entries. Nothing in this class
 * creates a player or changes the flag; callers must assign both.
 */
package app.velbenor.music.viewmodelfactory

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaPlayer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel

import app.velbenor.music.R
import app.velbenor.music.camera.egl.filter.GlBilateralFilter
import app.velbenor.music.camera.egl.filter.GlBoxBlurFilter
import app.velbenor.music.camera.egl.filter.GlBulgeDistortionFilter
import app.velbenor.music.camera.egl.filter.GlCGAColorspaceFilter
import app.velbenor.music.camera.egl.filter.GlFilter
import app.velbenor.music.camera.egl.filter.GlGaussianBlurFilter
import app.velbenor.music.camera.egl.filter.GlGrayScaleFilter
import app.velbenor.music.camera.egl.filter.GlInvertFilter
import app.velbenor.music.camera.egl.filter.GlLookUpTableFilter
import app.velbenor.music.camera.egl.filter.GlMonochromeFilter
import app.velbenor.music.camera.egl.filter.GlSepiaFilter
import app.velbenor.music.camera.egl.filter.GlSharpenFilter
import app.velbenor.music.camera.egl.filter.GlSphereRefractionFilter
import app.velbenor.music.camera.egl.filter.GlToneCurveFilter
import app.velbenor.music.camera.egl.filter.GlToneFilter
import app.velbenor.music.camera.egl.filter.GlVignetteFilter
import app.velbenor.music.camera.egl.filter.GlWeakPixelInclusionFilter
import app.velbenor.music.model.camera.EffectsBean
import app.velbenor.music.model.camera.FiltersBean

import java.util.ArrayList

class MixViewModel(application: Application) : AndroidViewModel(application) {
    private val context: Context = application.applicationContext
    /**
     * Starts null and is never assigned here, so whoever sets it also owns releasing it.
     */
    var audio: MediaPlayer? = null
    /**
     * Observable for data binding. It starts false and keeps whatever value a caller sets.
     */
    var isAudioSelected = ObservableBoolean(false)

    /**
     * Each entry carries a label, a thumbnail drawable, a GL filter instance and a selected flag
     * that starts false.
     */
    var filters = ArrayList<FiltersBean>()
    var effects = ArrayList<EffectsBean>()

    /**
     * Builds the same 16 filters in the same order as the video shoot screen, each with a new
     * filter object. The lookup-table bitmap is decoded from resources each time this runs.
     */
    fun makeFilters(){
        filters.add(FiltersBean("BILATERAL", R.drawable.bilateral, GlBilateralFilter(), false))
        filters.add(FiltersBean("BOX BLUR", R.drawable.box_blur, GlBoxBlurFilter(), false))
        filters.add(FiltersBean("BULGE DISTORTION", R.drawable.bluge_distortion,
            GlBulgeDistortionFilter(), false))
        filters.add(FiltersBean("CGA COLOR SPACE", R.drawable.cga_color_space,
            GlCGAColorspaceFilter(), false))
        filters.add(FiltersBean("GAUSSIAN BLUR", R.drawable.gaussian_blur,
            GlGaussianBlurFilter(), false))
        filters.add(FiltersBean("GLAY SCALE", R.drawable.glay_scale,
            GlGrayScaleFilter(), false))
        filters.add(FiltersBean("INVERT", R.drawable.invert, GlInvertFilter(), false))
        filters.add(FiltersBean("LOOKUP TABLE", R.drawable.lookup_table,
            GlLookUpTableFilter(BitmapFactory.decodeResource(context.resources, R.drawable.lookup_sample)), false))
        filters.add(FiltersBean("MONOCHROME", R.drawable.monochrome,
            GlMonochromeFilter(), false))
        filters.add(FiltersBean("SEPIA", R.drawable.sepia, GlSepiaFilter(), false))
        filters.add(FiltersBean("SHARPEN", R.drawable.sharpen, GlSharpenFilter(), false))
        filters.add(FiltersBean("SPHERE REFRACTION", R.drawable.sphere_refraction,
            GlSphereRefractionFilter(), false))
        // Any exception while opening or reading the tone curve asset is caught, and a plain
        // GlFilter is added under the same label. The list therefore always keeps 16 entries and
        // stable positions.
        try {
            filters.add(FiltersBean("TONE CURVE", R.drawable.tone_curve, GlToneCurveFilter(context.assets.open("acv/tone_cuver_sample.acv")), false))
        } catch (e: Exception) {
            e.printStackTrace()
            filters.add(FiltersBean("TONE CURVE", R.drawable.tone_curve, GlFilter(), false))
        }
        filters.add(FiltersBean("TONE", R.drawable.tone, GlToneFilter(), false))
        filters.add(FiltersBean("VIGNETTE", R.drawable.vignette, GlVignetteFilter(), false))
        filters.add(FiltersBean("WEAK PIXEL INCLUSION", R.drawable.wake_pixel_inclusion,
            GlWeakPixelInclusionFilter(), false))
    }

    /**
     * Adds four entries that reuse filter labels and thumbnails, each linked to a raw resource and
     * marked unselected.
     */
    fun makeEffects(){
        effects.add(EffectsBean("BILATERAL",R.drawable.bilateral,R.raw.one,false))
        effects.add(EffectsBean("BOX BLUR",R.drawable.box_blur,R.raw.two,false))
        effects.add(EffectsBean("BULGE DISTORTION",R.drawable.bluge_distortion,R.raw.three,false))
        effects.add(EffectsBean("CGA COLOR SPACE",R.drawable.cga_color_space,R.raw.four,false))
    }

}
