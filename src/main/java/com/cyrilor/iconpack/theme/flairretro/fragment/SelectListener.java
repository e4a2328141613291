package com.cyrilor.iconpack.theme.flairretro.fragment;

final class SelectListener
	implements it.gmariotti.cardslib.library.a.e
{

	final IconRequestCard owner;

	SelectListener(IconRequestCard card)
	{
		super();
		owner = card;
	}

	/**
	 * Marks the entry found by card.p() as selected, so the export includes it.
	 */
	public final void a(it.gmariotti.cardslib.library.a.a_2 card)
	{
		owner.owner.cardItems.get(Integer.valueOf(card.p())).selected = true;
	}
}
