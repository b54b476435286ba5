package com.calvonor.game.ads;

/**
 * Stand-in for one ad unit of the maker's ad library. No ad network answers here: the unit has no
 * ad until deliver() is called, and show() shows only an ad that has arrived.
 */
public class AdUnit {
	protected boolean m_bReceived;
	protected boolean m_bShowing;

	/** An ad arrives; only a test calls this. */
	public void deliver() {
		m_bReceived = true;
	}

	public boolean received() {
		return m_bReceived;
	}

	public boolean show() {
		m_bShowing = m_bReceived;
		return m_bShowing;
	}

	public void hide() {
		m_bShowing = false;
	}

	public boolean isShowing() {
		return m_bShowing;
	}
}
