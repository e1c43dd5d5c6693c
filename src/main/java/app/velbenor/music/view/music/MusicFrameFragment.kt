package app.velbenor.music.view.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.velbenor.music.R
import app.velbenor.music.databinding.FragmentMusicFrameBinding
import app.velbenor.music.model.music.Musics
import app.velbenor.music.viewmodel.VideoShootViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sound picker sheet of the recording screen: the server's categories (MusicMainFragment),
 * one category's sounds (MusicChildFragment). A chosen sound goes to the activity's
 * VideoShootViewModel.onSoundSelect, and the sheet closes.
 */
class MusicFrameFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentMusicFrameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_frame, container, false)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.frame, MusicMainFragment()).commit()
        }
        return binding.root
    }

    fun onSoundChosen(sound: Musics.SoundList) {
        ViewModelProviders.of(requireActivity()).get(VideoShootViewModel::class.java).onSoundSelect.value = sound
        dismiss()
    }
}
