/*
 * Simple XML root that maps a list of EmojiEntry elements, exposed as one list field through its
 * getter and setter.
 */
package com.lanleria.textart.emojiquiz.puzzle.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Entries
{
	@ElementList
	private List<EmojiEntry> list;

	public List<EmojiEntry> getList()
	{

		return list;
	}

	public void setList(final List<EmojiEntry> pList)
	{

		list = pList;
	}
}
