/*
 * Clears the selected flag on the owner fragment's cardItems entry that is looked up by the
 * received card's p() value.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

final class DeselectListener
	implements it.gmariotti.cardslib.library.a.d
{

	final IconRequestCard owner;

	DeselectListener(IconRequestCard card)
	{
		super();
		owner = card;
	}

	public final void a(it.gmariotti.cardslib.library.a.a_2 card)
	{
		owner.owner.cardItems.get(Integer.valueOf(card.p())).selected = false;
	}
}
