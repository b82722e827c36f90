/*
 * Binds each TestItem's title into the platform's one-line list row; the adapter never runs an
 * item's action.
 */
package com.qihoo.qihooloannavigation.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Shows the titles of the native test items, one row each, in list order.
 */
class TestItemAdapter(private val items: List<TestItem>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Row ids are positions, so they stay stable only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is offered and inflates simple_list_item_1 only
        // otherwise; text1 is overwritten either way.
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = items[position].title
        return view
    }
}
