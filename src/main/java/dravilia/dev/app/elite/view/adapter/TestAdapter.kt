/*
 * Shows each string of the list in its own row, reusing a row ListView hands back and inflating
 * test_list_items only when none is given.
 */
package dravilia.dev.app.elite.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import dravilia.dev.app.elite.R

class TestAdapter(context: Context, courseModelArrayList: ArrayList<String>) : ArrayAdapter<String>(
    context, 0, courseModelArrayList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listitemView = convertView
        // A null convertView means there is no row to recycle, so a new one is inflated.
        if (listitemView == null) {
            listitemView = LayoutInflater.from(context).inflate(
                R.layout.test_list_items, parent, false)
        }
        val courseModel = getItem(position)
        // The layout must contain a TextView with id txt, or setting its text throws.
        val courseTV = listitemView!!.findViewById<TextView>(R.id.txt)

        courseTV.text = courseModel
        return listitemView
    }
}
