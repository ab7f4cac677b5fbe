package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.prilalin.aobama.databinding.SelectLeftCityItemBinding
import com.prilalin.library.data.ExpandBean
import com.prilalin.library.data.ExpandSecondBean

/**
 * The class cities of the option page: provinces as groups, their cities as children. A chosen
 * row is shown activated; the children of the open province are shown selected (isCurrentBg).
 */
class CityExpandableAdapter(private val context: Context) : BaseExpandableListAdapter() {
    private var cities: List<ExpandBean> = emptyList()

    fun setCities(items: List<ExpandBean>?) {
        cities = items ?: emptyList()
        notifyDataSetChanged()
    }

    fun updateCities(items: List<ExpandBean>) = setCities(items)

    override fun getGroupCount() = cities.size
    override fun getChildrenCount(groupPosition: Int) = cities[groupPosition].children.size
    override fun getGroup(groupPosition: Int): ExpandBean = cities[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int): ExpandSecondBean =
        cities[groupPosition].children[childPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val group = getGroup(groupPosition)
        return row(convertView, parent, group.name, group.isChoose, false)
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val child = getChild(groupPosition, childPosition)
        return row(convertView, parent, child.name, child.isChoose, child.isCurrentBg)
    }

    private fun row(convertView: View?, parent: ViewGroup, name: String, chosen: Boolean, open: Boolean): View {
        val binding = convertView?.let { SelectLeftCityItemBinding.bind(it) }
            ?: SelectLeftCityItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvCityName.text = name
        binding.tvCityName.isActivated = chosen
        binding.root.isSelected = open
        return binding.root
    }
}
