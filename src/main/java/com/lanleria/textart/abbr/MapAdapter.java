/*
 * Adapts a LinkedHashMap from shortcut to text for a list. The entries are copied once into a
 * list, so positions follow the map's insertion order, and entries added to or removed from the
 * map later are not seen.
 */
package com.lanleria.textart.abbr;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of a shortcut and the text it stands for.
 */
public class MapAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<Map.Entry<String, String>> entries;

	public MapAdapter(Context context, LinkedHashMap<String, String> map) {
		inflater = LayoutInflater.from(context);
		entries = new ArrayList<Map.Entry<String, String>>(map.entrySet());
	}

	public int getCount() {
		return entries.size();
	}

	public Object getItem(int position) {
		return entries.get(position);
	}

	/**
	 * The position doubles as the id, so ids change whenever rows shift.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns a new Pair of the entry's key and value, for callers that want the shortcut and its
	 * text together.
	 */
	public Pair<String, String> getStringItem(int position) {
		Map.Entry<String, String> entry = entries.get(position);
		return new Pair<String, String>(entry.getKey(), entry.getValue());
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates the platform's two-line row only when there is no view to recycle; a reused row
		// just gets new text.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(entries.get(position).getKey());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(entries.get(position).getValue());
		return convertView;
	}
}
