package com.cyrilor.iconpack.theme.flairretro.fragment;

import com.cyrilor.iconpack.theme.flairretro.util.AppEntry;

final class SelectListener
	implements it.gmariotti.cardslib.library.a.e
{

	final IconRequestCard owner;

	SelectListener(IconRequestCard iconrequestcard)
	{
		super();
		owner = iconrequestcard;
	}

	/**
	 * Marks the entry found by card.p() as selected, so the export includes it.
	 */
	public final void a(it.gmariotti.cardslib.library.a.a_2 card)
	{
		((AppEntry)owner.owner.cardItems.get(Integer.valueOf(card.p()))).selected = true;
	}
}
