/*
 * Lets the user pick interests from a list fetched by InterestsViewModel and then go on to
 * MainActivity, where Skip leaves at any time and Next only once something is picked. The view
 * model's interest LiveData rebuilds the tiles in flowInterests through setInterests. Each tile
 * tap flips its flag in selected and recomputes isNext. isNext's observer then recolours btnNext,
 * and the Next handler reads the same value to decide whether to leave.
 */
package app.velbenor.music.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.velbenor.music.R
import app.velbenor.music.model.Interest
import app.velbenor.music.utils.BindingAdapters
import app.velbenor.music.view.home.MainActivity
import app.velbenor.music.viewmodel.InterestsViewModel
import app.velbenor.music.viewmodelfactory.ViewModelFactory
import kotlinx.android.synthetic.main.activity_interest.*
import kotlinx.android.synthetic.main.item_interests.view.*

class InterestActivity: AppCompatActivity() {
    var viewModel: InterestsViewModel? = null
    // Holds one flag per tile, indexed by position in interests.data; setInterests replaces it
    // with an all-false array, so picks made before a reload are dropped.
    var selected = BooleanArray(0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interest)
        viewModel = ViewModelProviders.of(this, ViewModelFactory(InterestsViewModel()).createFor())
            .get(InterestsViewModel::class.java)
        viewModel!!.fetchInterests()
        // Gives isNext a value before any tap, since the Next handler reads it with !!; it also
        // starts btnNext with the grey background.
        viewModel!!.isNext.value = false
        initViews()
        viewClicks()
    }

    private fun viewClicks(){
        btnSkip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        btnNext.setOnClickListener {
            if (viewModel!!.isNext.value!!){
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }else{
                Toast.makeText(this, "Please select your interest first.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initViews(){
        viewModel!!.interest.observe(this, Observer {
            if (it!=null){
                setInterests(it)
            }
        })
        viewModel!!.isNext.observe(this, Observer {
            if (it){ //enabled
                btnNext.setBackgroundResource(R.drawable.bg_accent_corner_15)
            }else{ //disabled
                btnNext.setBackgroundResource(R.drawable.bg_grey_corner_15)
            }
        })
    }

    private fun setInterests(interests: Interest){
        // Clearing the old tiles and sizing selected to the new list keep tile positions and flag
        // indices aligned when the list is emitted again.
        flowInterests.removeAllViews()
        selected = BooleanArray(interests.data!!.size)
        var i = 0

        for(interest: Interest.DataBean in interests.data){
            val v: View = layoutInflater.inflate(R.layout.item_interests, null)
            v.tvInterest.text = interest.name
            v.tvInterest.setTextColor(resources.getColor(R.color.black))
            BindingAdapters.loadImage(v.ivInterest, interest.icon)
            // Copies the current position so each click handler toggles its own flag rather than
            // reading i after the loop has moved on.
            val index = i
            v.setOnClickListener{
                // Deselecting restores the white tile and black text and reloads the icon, because
                // selecting replaced the icon with the check mark.
                if (selected[index]) {
                    selected[index] = false
                    v.llInterest.setBackgroundColor(Color.parseColor("#ffffff"))
                    v.tvInterest.setTextColor(resources.getColor(R.color.black))
                    v.ivInterest.setPadding(0,0,0,0)
                    BindingAdapters.loadImage(v.ivInterest, interest.icon)
                } else {
                    selected[index] = true
                    v.llInterest.setBackgroundColor(Color.parseColor("#FF013E"))
                    v.tvInterest.setTextColor(resources.getColor(R.color.white))
                    v.ivInterest.setImageResource(R.drawable.ic_check)
                    v.ivInterest.setPadding(14,14,14,14)
                }
                setNextVisibility()
            }
            flowInterests.addView(v)
            i ++
        }
    }

    private fun setNextVisibility(){
        // isNext becomes true if any flag is set, so [false, true, false] gives true, while an
        // empty or all-false array gives false.
        var isEnabled = false
        selected.forEach { if (it)  isEnabled = true }
        viewModel!!.isNext.value = isEnabled
    }

}
