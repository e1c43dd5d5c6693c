/*
 * Shows one sound category that MusicMainFragment passed as Gson JSON, decoding it back into
 * Musics.Category for the title and the sound list. A tapped sound is routed to the hosting
 * MusicFrameFragment, so this fragment must live in that sheet's child fragment manager.
 */
package app.velbenor.music.view.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.velbenor.music.R
import app.velbenor.music.adapter.MusicsListAdapter
import app.velbenor.music.databinding.FragmentMusicChildBinding
import app.velbenor.music.model.music.Musics

import com.google.gson.Gson

/** All the sounds of one category (given as JSON in the "category" argument). */
class MusicChildFragment : Fragment() {

    private lateinit var binding: FragmentMusicChildBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_child, container, false)
        val category = Gson().fromJson(requireArguments().getString("category"), Musics.Category::class.java)
        binding.tvTitle.text = category.soundCategoryName
        binding.recyclerview.adapter = MusicsListAdapter(category.soundList) {
            (parentFragment as MusicFrameFragment).onSoundChosen(it)
        }
        // Pops the transaction that MusicMainFragment added to the back stack, which returns to
        // the category list.
        binding.imgBack.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }
}
