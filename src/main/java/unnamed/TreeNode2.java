/*
 * Base for tree nodes kept as doubly linked sibling lists. Each parent stores only its first and
 * last child, and each node links to its parent and its neighbours. Every insertion first detaches
 * the moved node, so a node sits in one place at a time, and detach repairs the neighbours and the
 * parent's end pointers. Subclasses supply visitor dispatch and may override the label that
 * toString shows.
 */
package unnamed;

public abstract class TreeNode2 {

	public TreeNode2 parent = null;
	public TreeNode2 firstChild = null;
	public TreeNode2 lastChild = null;
	public TreeNode2 prevSibling = null;
	public TreeNode2 nextSibling = null;

	public TreeNode2() {
	}

	/**
	 * 成为对方的child
	 */
	public void appendChild(TreeNode2 child) {

		// Detaching first lets a node that is already elsewhere, even under this parent, move to
		// the end without stale links.
		child.detach();

		child.setParent(this);

		if (lastChild != null) {
			lastChild.nextSibling = child;
			child.prevSibling = lastChild;
			lastChild = child;
		}
		else {
			firstChild = child;
			lastChild = child;
		}
	}

	public TreeNode2 getFirstChild() {
		return firstChild;
	}

	public TreeNode2 getLastChild() {
		return lastChild;
	}

	public TreeNode2 getNextSibling() {
		return nextSibling;
	}

	public TreeNode2 getParent() {
		return parent;
	}

	public TreeNode2 getPrevSibling() {
		return prevSibling;
	}

	/**
	 * 将child转为自己的sibling
	 */
	public void insertAfter(TreeNode2 within) {

		within.detach();

		// The inserted node takes over this node's old next neighbour and links back to it.
		within.nextSibling = nextSibling;
		if (within.nextSibling != null) {
			within.nextSibling.prevSibling = within;
		}

		within.prevSibling = this;
		nextSibling = within;
		within.parent = parent;

		// When nothing follows, the inserted node becomes the parent's last child. This requires
		// this node to have a parent.
		if (within.nextSibling == null) {
			within.parent.lastChild = within;
		}
	}

	/**
	 * 将child转为自己的sibling
	 */
	public void insertBefore(TreeNode2 within) {

		within.detach();

		within.prevSibling = prevSibling;
		if (within.prevSibling != null) {
			within.prevSibling.nextSibling = within;
		}

		within.nextSibling = this;
		prevSibling = within;
		within.parent = parent;

		// Mirrors insertAfter: a node with no previous sibling becomes the parent's first child,
		// which again requires a parent.
		if (within.prevSibling == null) {
			within.parent.firstChild = within;
		}
	}

	/**
	 * 除非你明确知道在干什么，否则不要调用此函数。
	 */
	public void setParent(TreeNode2 parent) {
		this.parent = parent;
	}

	public String getLabel() {
		return "";
	}
	
	/**
	 * 断开本Node，并连接上剩下的节点
	 */
	public void detach() {
		// A node with no previous sibling was its parent's first child, so the parent's first
		// pointer moves to the next sibling. The last pointer is handled the same way below.
		if (prevSibling != null) {
			prevSibling.nextSibling = nextSibling;
		}
		else if (parent != null) {
			parent.firstChild = nextSibling;
		}

		if (nextSibling != null) {
			nextSibling.prevSibling = prevSibling;
		}
		else if (parent != null) {
			parent.lastChild = prevSibling;
		}
		
		// Clearing the node's own links lets it be reinserted cleanly. Its children stay attached.
		parent = null;
		nextSibling = null;
		prevSibling = null;

	}
	
	public abstract void accept(NodeVisitor visitor);

	@Override
	public String toString() {
		// With the default empty label, this yields the simple class name followed by {}.
		return getClass().getSimpleName() + "{" + getLabel() + "}";
	}

}
