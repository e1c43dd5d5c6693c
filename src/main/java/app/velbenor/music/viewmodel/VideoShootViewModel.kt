/*
 * Holds the state for a video shoot screen. This includes an optional MediaPlayer for a chosen
 * audio track, a flag that bound views can watch, and a duration in milliseconds that starts at
 * 30000 and is replaced by the track length once the track is prepared. createAudioForCamera is
 * the only code here that changes the audio state. makeFilters and makeEffects append preset
 * entries to lists that start empty. Neither clears its list first, so calling one twice
 * duplicates every entry it adds.
 */
package app.velbenor.music.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaPlayer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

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
import app.velbenor.music.model.music.Musics

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.IOException

class VideoShootViewModel(application: Application) : AndroidViewModel(application) {
    private val context: Context = application.applicationContext
    private val disposable = CompositeDisposable()
    /**
     * Stays null until a file is prepared, and is set back to null when preparation fails, so
     * callers must null-check before starting playback.
     */
    var audio: MediaPlayer? = null
    /**
     * Observable for data binding. This class only ever sets it to true, so a later missing file
     * or failed prepare leaves an earlier true in place.
     */
    var isAudioSelected = ObservableBoolean(false)
    /**
     * MediaPlayer reports duration in milliseconds, so a 95-second track replaces 30000 with
     * 95000. Assigning value is LiveData's synchronous setter, so createAudioForCamera must run on
     * the main thread.
     */
    var onDurationUpdate = MutableLiveData<Long>(30000L)
    // Prepares the audio file (if present) and publishes its duration
    fun createAudioForCamera(audioPath:String){
        // When the path does not exist, nothing changes: any earlier player, flag and duration all
        // stay as they were.
        if (File(audioPath).exists()){
            // The player of an earlier selection is released before it is replaced.
            audio?.release()
            audio = MediaPlayer()
            try {
                // An IOException from either setDataSource or prepare lands in the catch below.
                // prepare blocks until the file is ready.
                audio!!.setDataSource(audioPath)
                audio!!.prepare()
                // Reached only if prepare() succeeded. If it throws, the player is released and
                // audio is null.
                isAudioSelected.set(true)
                onDurationUpdate.value = audio!!.duration.toLong()
            } catch (e: IOException) {
                e.printStackTrace()
                // Releasing before dropping the reference frees the player's native resources
                // instead of leaving them to the garbage collector.
                audio!!.release()
                audio = null
            }
        }
    }
    /**
     * Holds no value until a caller posts a selected sound list. Nothing in this class reads it.
     */
    var onSoundSelect = MutableLiveData<Musics.SoundList>()

    /**
     * Each FiltersBean pairs a label, a thumbnail drawable and a GL filter instance, with its
     * selected flag starting false.
     */
    var filters = ArrayList<FiltersBean>()
    var effects = ArrayList<EffectsBean>()

    /**
     * Appends 16 entries, and the count stays the same whether or not the tone curve asset loads.
     * The lookup-table bitmap is decoded from resources on every call, and a fresh filter object
     * is built for each entry.
     */
    fun makeFilters(){
        filters.add(FiltersBean("BILATERAL", R.drawable.bilateral, GlBilateralFilter(), false))
        filters.add(FiltersBean("BOX BLUR", R.drawable.box_blur, GlBoxBlurFilter(), false))
        filters.add(FiltersBean("BULGE DISTORTION", R.drawable.bluge_distortion, GlBulgeDistortionFilter(), false))
        filters.add(FiltersBean("CGA COLOR SPACE", R.drawable.cga_color_space, GlCGAColorspaceFilter(), false))
        filters.add(FiltersBean("GAUSSIAN BLUR", R.drawable.gaussian_blur, GlGaussianBlurFilter(), false))
        filters.add(FiltersBean("GLAY SCALE", R.drawable.glay_scale, GlGrayScaleFilter(), false))
        filters.add(FiltersBean("INVERT", R.drawable.invert, GlInvertFilter(), false))
        filters.add(FiltersBean("LOOKUP TABLE", R.drawable.lookup_table, GlLookUpTableFilter(BitmapFactory.decodeResource(context.resources, R.drawable.lookup_sample)), false))
        filters.add(FiltersBean("MONOCHROME", R.drawable.monochrome, GlMonochromeFilter(), false))
        filters.add(FiltersBean("SEPIA", R.drawable.sepia, GlSepiaFilter(), false))
        filters.add(FiltersBean("SHARPEN", R.drawable.sharpen, GlSharpenFilter(), false))
        filters.add(FiltersBean("SPHERE REFRACTION", R.drawable.sphere_refraction, GlSphereRefractionFilter(), false))
        // If opening or reading the asset throws, a plain GlFilter is added under the same label.
        // This keeps the entry and every position after it in place.
        try {
            filters.add(FiltersBean("TONE CURVE", R.drawable.tone_curve, GlToneCurveFilter(context.assets.open("acv/tone_cuver_sample.acv")), false))
        } catch (e: Exception) {
            e.printStackTrace()
            filters.add(FiltersBean("TONE CURVE", R.drawable.tone_curve, GlFilter(), false))
        }
        filters.add(FiltersBean("TONE", R.drawable.tone, GlToneFilter(), false))
        filters.add(FiltersBean("VIGNETTE", R.drawable.vignette, GlVignetteFilter(), false))
        filters.add(FiltersBean("WEAK PIXEL INCLUSION", R.drawable.wake_pixel_inclusion, GlWeakPixelInclusionFilter(), false))
    }

    /**
     * Appends four entries, each pairing an existing filter label and thumbnail with a raw
     * resource, with the selected flag false.
     */
    fun makeEffects(){
        effects.add(EffectsBean("BILATERAL",R.drawable.bilateral,R.raw.one,false))
        effects.add(EffectsBean("BOX BLUR",R.drawable.box_blur,R.raw.two,false))
        effects.add(EffectsBean("BULGE DISTORTION",R.drawable.bluge_distortion,R.raw.three,false))
        effects.add(EffectsBean("CGA COLOR SPACE",R.drawable.cga_color_space,R.raw.four,false))
    }

}
