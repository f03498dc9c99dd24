/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.swing;
public class SwingVFlowLayout extends java.awt.FlowLayout {
}
