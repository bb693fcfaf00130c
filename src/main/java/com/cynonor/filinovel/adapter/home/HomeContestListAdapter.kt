/*
 * Binds one contest activity row: the activity header, then an entry books section and an awarded
 * books section, each hidden when its list is null or empty. Both sections receive the activity
 * id, the name and the row position. Entry books pass 0 and awarded books pass 1 as the second
 * bindBooks argument. A divider shows under every row except the last, and the top spacer is
 * hidden only on the first row.
 */
package com.cynonor.filinovel.adapter.home

import android.content.Context
import android.view.View
import com.cynonor.filinovel.R
import com.cynonor.filinovel.base.adapter.BaseBindingAdapter
import com.cynonor.filinovel.databinding.ViewItemContestBinding
import com.cynonor.filinovel.model.ContestActivity

class HomeContestListAdapter(context: Context?) :
    BaseBindingAdapter<ContestActivity, ViewItemContestBinding>(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.view_item_contest

    override fun bindItem(binding: ViewItemContestBinding, item: ContestActivity, position: Int) {
        // The avatars are copied into the item's own activity info before the header binds. A null
        // list leaves any value that was set earlier.
        if (item.userAvatars!=null){
            item.activityInfo.userAvatars=item.userAvatars!!.toMutableList()
        }
        binding.contestInfo.bindActivityInfo(item.activityInfo)

        if(!item.participateBooks.isNullOrEmpty()){
            binding.shadowEntryBooks.visibility =View.VISIBLE
            binding.entryBooks.setShowMore(item.isMore)
            binding.entryBooks.setActivityId(item.activityInfo.id)
            binding.entryBooks.bindBooks(item.participateBooks, 0,item.activityInfo.id,item.activityInfo.activityName,position.toString())
        }else{
            binding.shadowEntryBooks.visibility =View.GONE
        }
        if(!item.awardBooks.isNullOrEmpty()){
            binding.shadowAwardedBooks.visibility =View.VISIBLE
            binding.awardedBooks.setShowMore(item.isMore)
            binding.awardedBooks.setActivityId(item.activityInfo.id)
            binding.awardedBooks.bindBooks(item.awardBooks,1,item.activityInfo.id,item.activityInfo.activityName,position.toString())
        }else{
            binding.shadowAwardedBooks.visibility =View.GONE
        }
        // For example, with three rows, positions 0 and 1 show the line and position 2 hides it. A
        // row that stops being last after an insert shows its line only once it is rebound.
        if(position!=items.size-1){
            binding.line.visibility =View.VISIBLE
        }else{
            binding.line.visibility =View.GONE
        }

        if(position==0){
            binding.spaceTop.visibility =View.GONE
        }else{
            binding.spaceTop.visibility =View.VISIBLE
        }

    }
}
