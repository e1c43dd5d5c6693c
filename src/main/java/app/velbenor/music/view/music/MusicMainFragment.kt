/*
 * Loads the sound categories from the server and lists them, each row holding its own sound list.
 * onCreateView starts the request. On the main thread, the result gets one MusicsListAdapter per
 * category, each routing taps to the parent MusicFrameFragment, and then CategoryAdapter shows the
 * rows. A row's see-all click runs openCategory, which replaces this fragment inside the sheet
 * with a MusicChildFragment.
 */
package app.velbenor.music.view.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velbenor.music.R
import app.velbenor.music.adapter.MusicsListAdapter
import app.velbenor.music.databinding.FragmentMusicMainBinding
import app.velbenor.music.databinding.ItemMusicCategoryBinding
import app.velbenor.music.model.music.Musics
import app.velbenor.music.utils.Global

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The server's sound categories, each with its sounds; "see all" opens the category on its own.
 */
class MusicMainFragment : Fragment() {

    private lateinit var binding: FragmentMusicMainBinding
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_main, container, false)
        binding.imgClose.setOnClickListener { (parentFragment as MusicFrameFragment).dismiss() }
        // The request runs on every view creation, including the return from a category, because
        // replace destroys this fragment's view. On an error the trace is only printed and no rows
        // are shown.
        disposable.add(
            Global.initRetrofit().getSoundList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ musics ->
                    val categories = musics.data ?: emptyList()
                    // When data is null the list is empty, so the loop is skipped and an adapter
                    // with no rows is set.
                    for (category in categories) {
                        category.adapter = MusicsListAdapter(category.soundList) {
                            (parentFragment as MusicFrameFragment).onSoundChosen(it)
                        }
                    }
                    binding.recyclerview.adapter = CategoryAdapter(categories)
                }, { it.printStackTrace() })
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() cancels a pending request, so its callback never touches the binding of a
        // destroyed view. The container stays usable for the next view.
        disposable.clear()
    }

    private fun openCategory(category: Musics.Category) {
        val child = MusicChildFragment()
        // Categories travel as Gson JSON in the arguments, under the key that MusicChildFragment
        // decodes.
        child.arguments = Bundle().apply { putString("category", Gson().toJson(category)) }
        // parentFragmentManager is the sheet's child manager, which holds the frame container. The
        // back-stack entry lets the child's back button return here.
        parentFragmentManager.beginTransaction().replace(R.id.frame, child).addToBackStack(null).commit()
    }

    private inner class CategoryAdapter(private val categories: List<Musics.Category>) :
        RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
            val item: ItemMusicCategoryBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_music_category, parent, false)
            return CategoryHolder(item)
        }

        override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
            holder.item.model = categories[position]
            holder.item.onMoreClick = View.OnClickListener { openCategory(categories[position]) }
            // Applies the row's data at once, so a recycled row is not drawn showing its previous
            // category.
            holder.item.executePendingBindings()
        }

        override fun getItemCount() = categories.size

        inner class CategoryHolder(val item: ItemMusicCategoryBinding) : RecyclerView.ViewHolder(item.root)
    }
}
