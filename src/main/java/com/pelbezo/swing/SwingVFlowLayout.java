/*
 * Stacks a container's visible components top to bottom at their preferred sizes, one gap apart,
 * aligned to the left inset; preferredLayoutSize and layoutContainer skip the same invisible
 * components so the reported size matches the placement.
 */
package com.pelbezo.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * 垂直流式布局：组件按首选大小自上而下排列，组件之间留有间隙
 */
public class SwingVFlowLayout implements LayoutManager {
	/**
	 * 组件之间的间隙
	 */
	private int gap = 5;

	@Override
	public void addLayoutComponent(String name, Component comp) {
	}

	@Override
	public void removeLayoutComponent(Component comp) {
	}

	/**
	 * 首选大小：宽为最宽组件，高为各组件高度与间隙之和，均含边距
	 */
	@Override
	public Dimension preferredLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int width = 0;
			int height = 0;
			int count = 0;
			for (Component c : parent.getComponents()) {
				if (!c.isVisible())
					continue;
				Dimension d = c.getPreferredSize();
				width = Math.max(width, d.width);
				height += d.height;
				count++;
			}
			// Gaps fall only between components: heights 20, 30 and 10 give 60 + 2 * 5 = 70 before
			// insets.
			if (count > 1)
				height += gap * (count - 1);
			return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
		}
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	/**
	 * 自上而下按首选大小摆放组件
	 */
	@Override
	public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int y = insets.top;
			for (Component c : parent.getComponents()) {
				if (!c.isVisible())
					continue;
				Dimension d = c.getPreferredSize();
				// Each component keeps its own preferred width rather than being stretched to the
				// container's width.
				c.setBounds(insets.left, y, d.width, d.height);
				y += d.height + gap;
			}
		}
	}
}
