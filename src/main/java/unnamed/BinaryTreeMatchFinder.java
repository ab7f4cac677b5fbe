/*
 * Finds earlier occurrences of the bytes at the current buffer position by checking two hash
 * candidates and then walking a binary search tree of earlier positions, stored in a cyclic array.
 * getMatches and skip each call advance to move one position, then hash the bytes at bufPos.
 * getMatches records length and distance pairs while it rebuilds the tree; skip and the early exit
 * only relink it through insertTree. pos is an absolute counter and cyclicPos is its slot in the
 * cycle, and advance keeps the two in step.
 */
package unnamed;

/**
 * Finds matches in a binary tree.
 */
public final class BinaryTreeMatchFinder
		extends MatchFinder {

    /**
     * Maximum number of tree nodes visited per search. Zero or less selects matchMaxLen / 2 + 16,
     * for example 152 when matchMaxLen is 273.
     */
    public final int cutValue;

	public final MatchList matches;
    public final int cycleSize;
    /**
     * Two ints per cyclic slot: cells 2i and 2i+1 hold the absolute positions of slot i's two
     * subtrees, and 0 ends a branch.
     */
    public final int[] tree;
	/**
	 * Starts at -1 so the first advance puts it at slot 0.
	 */
	public int cyclicPos = -1;

	public final LzmaMatchCoder hasher;
	public int pos;

	public BinaryTreeMatchFinder (int historySize, int keepSizeBefore,
			int keepSizeAfter, int matchMaxLen, int niceLen, int cutValue, ByteArrayWriter writer) {
        super(historySize, keepSizeBefore, keepSizeAfter, matchMaxLen, niceLen, writer);

		this.cycleSize = historySize + 1;
        // Starting pos at cycleSize turns a zero link into a distance of at least cycleSize, which
        // both walks treat as outside the window.
        this.pos = cycleSize;

		this.hasher = new LzmaMatchCoder(historySize, writer);
		this.tree = writer.allocateInts(cycleSize * 2, false);
		this.matches = new MatchList(matchMaxLen - 1);

        this.cutValue = cutValue <= 0 ? matchMaxLen / 2 + 16 : cutValue;
	}

	@Override
	public MatchList getMatches () {
		this.matches.count = 0;

		int lenLimit = this.matchMaxLen;
		int niceLenLimit = this.niceLen;
		final MatchList matches = this.matches;
		final LzmaMatchCoder hasher = this.hasher;
		final byte[] dictionary = this.buffer;

		// advance's result caps both length limits. Zero means no position was consumed, and the
		// empty list is returned.
		int offset = advance();
		if (offset < lenLimit) {
			if (offset == 0) {
				return this.matches;
			}
			lenLimit = offset;
			if (niceLenLimit > offset) {
				niceLenLimit = offset;
			}
		}

		int lenBest = 0;

		hasher.update(dictionary, this.bufPos);

		// Get the matches for the hash entries found for the next steps.
		int curMatch2 = this.pos - hasher.getShortValue();
		// Subtracting the hasher's stored positions from pos gives distances, while curMatch stays
		// an absolute position and is the first tree node visited.
		int curMatch3 = this.pos - hasher.getLongValue();
		int curMatch = hasher.getDistValue();
		hasher.setCurrent(this.pos);

		// A candidate counts only if its distance is inside the window and its first byte matches.
		// Distances are stored minus one.
		if (curMatch2 < this.cycleSize && dictionary[this.bufPos - curMatch2] == dictionary[this.bufPos]) {
			lenBest = 2;
			matches.lens[0] = 2;
			matches.dists[0] = curMatch2 - 1;
			matches.count = 1;
		}

		// The second candidate is kept only at a different distance. curMatch2 then refers to it,
		// so the extension below measures the latest entry.
		if (curMatch2 != curMatch3 && curMatch3 < this.cycleSize
				&& dictionary[this.bufPos - curMatch3] == dictionary[this.bufPos]) {
			lenBest = 3;
			matches.dists[matches.count++] = curMatch3 - 1;
			curMatch2 = curMatch3;
		}

		if (matches.count != 0) {
			// Extends the last recorded candidate up to lenLimit and writes its length back over
			// its entry.
			while (lenBest < lenLimit && dictionary[this.bufPos + lenBest - curMatch2] == dictionary[this.bufPos + lenBest]) {
				lenBest++;
			}

			matches.lens[matches.count - 1] = lenBest;

			// A long enough hash match ends the search, but the position is still linked into the
			// tree so later searches can reach it.
			if (lenBest >= niceLenLimit) {
				insertTree(niceLenLimit, curMatch);
				return matches;
			}
		}

		// Tree matches must beat lenBest, so raising it to 3 keeps only matches of 4 bytes or
		// more.
		if (lenBest < 3) {
			lenBest = 3;
		}

		int depth = this.cutValue;

		// These are the current slot's two link cells. Candidates that sort below the current
		// bytes hang on the ptr1 side and those above hang on the ptr0 side.
		int ptr0 = (this.cyclicPos << 1) + 1;
		int ptr1 = this.cyclicPos << 1;

		// Prefix lengths already shared with the nearest candidate on each side. Every later node
		// lies between those candidates, so comparison can start at the smaller length.
		int len0 = 0, len1 = 0;

		while (true) {
			int delta = this.pos - curMatch;
			// An exhausted depth or an out-of-window candidate closes both open branches with 0.
			if (depth-- == 0 || delta >= cycleSize) {
				this.tree[ptr1] = 0;
				this.tree[ptr0] = 0;
				break;
			}

			// Finds the candidate's cyclic slot, wrapping when negative. With cycleSize 10,
			// cyclicPos 2 and delta 5, the slot is 7 and pairPtr is 14.
			int pairPtr = (this.cyclicPos - delta + (delta > this.cyclicPos ? this.cycleSize : 0)) << 1;
			int len = Math.min(len0, len1);

			if (dictionary[this.bufPos + len - delta] == dictionary[this.bufPos + len]) {
				while (++len < lenLimit) {
					if (dictionary[this.bufPos + len - delta] != dictionary[this.bufPos + len]) {
						break;
					}
				}

				// Only strictly longer matches are appended, so lengths in the list rise.
				if (len > lenBest) {
					lenBest = len;
					matches.lens[matches.count] = len;
					matches.dists[matches.count] = delta - 1;
					++matches.count;
					if (len >= niceLenLimit) {
						// At nice length the candidate counts as equal to the current bytes, so
						// its subtrees are taken over and it leaves the tree.
						this.tree[ptr1] = this.tree[pairPtr];
						this.tree[ptr0] = this.tree[pairPtr + 1];
						break;
					}
				}
			}

			// An unsigned comparison of the first differing byte picks the side. The walk then
			// descends into the candidate's child that faces the current bytes.
			if ((dictionary[this.bufPos + len - delta] & 0xFF) < (dictionary[this.bufPos + len] & 0xFF)) {
				this.tree[ptr1] = curMatch;
				ptr1 = pairPtr + 1;
				curMatch = this.tree[ptr1];
				len1 = len;
			} else {
				this.tree[ptr0] = curMatch;
				ptr0 = pairPtr;
				curMatch = this.tree[ptr0];
				len0 = len;
			}
		}

		return matches;
	}

    @Override
	public void save (ByteArrayWriter writer) {
		// Writes the tree, then the hasher state, then the base class state, in that order.
		writer.writeInts(this.tree);
		this.hasher.writeTo(writer);
        super.save(writer);
	}

    @Override
	public void skip (int len) {
		while (len-- > 0) {
			int niceLenLimit = this.niceLen;
			final int offset = advance();
			// The full niceLen is used when enough bytes remain. Otherwise niceLenLimit drops to
			// offset, and a zero offset inserts nothing.
			if (offset >= niceLenLimit || (offset != 0 && ((niceLenLimit = offset) != 0))) {
				this.hasher.update(this.buffer, this.bufPos);
				final int curMatch = this.hasher.getDistValue();
				this.hasher.setCurrent(this.pos);
				insertTree(niceLenLimit, curMatch);
			}
		}
	}

	public final int advance () {
		int offset = findMatch(this.niceLen, 4);
		if (offset != 0) {
			// pos and cyclicPos move only when findMatch returned a non-zero value.
			if (++this.pos == Integer.MAX_VALUE) {
				// Before pos reaches Integer.MAX_VALUE, stored positions are shifted down by
				// normOffset. This leaves pos equal to cycleSize, as after construction.
				int normOffset = Integer.MAX_VALUE - this.cycleSize;

				this.hasher.resetValues(normOffset);

				MatchFinder.shiftValues(this.tree, this.cycleSize * 2, normOffset);

				this.pos -= normOffset;
			}
			if (++this.cyclicPos == this.cycleSize) {
				this.cyclicPos = 0;
			}
		}
		return offset;
	}

	/**
	 * Runs the same tree walk as getMatches without recording matches, comparing only up to
	 * niceLenLimit.
	 */
	public final void insertTree (int niceLenLimit, int currentMatch) {
		int depth = this.cutValue;

		int ptr0 = (this.cyclicPos << 1) + 1;
		int ptr1 = this.cyclicPos << 1;

		int len0, len1;
		len0 = len1 = 0;

		while (true) {
			int delta = this.pos - currentMatch;
			if (depth-- == 0 || delta >= this.cycleSize) {
				this.tree[ptr1] = 0;
				this.tree[ptr0] = 0;
				break;
			}

			int pairPtr = (this.cyclicPos - delta + (delta > this.cyclicPos ? this.cycleSize : 0)) << 1;
			int len = Math.min(len0, len1);

			final byte[] dictionary = this.buffer;

			if (dictionary[this.bufPos + len - delta] == dictionary[this.bufPos + len]) {
				while (++len < niceLenLimit) {
					if (dictionary[this.bufPos + len - delta] != dictionary[this.bufPos + len]) {
						break;
					}
				}

				// A candidate equal for niceLenLimit bytes is spliced out and its subtrees are
				// adopted, as in getMatches.
				if (len == niceLenLimit) {
					this.tree[ptr1] = this.tree[pairPtr];
					this.tree[ptr0] = this.tree[pairPtr + 1];
					break;
				}
			}

			if ((dictionary[this.bufPos + len - delta] & 0xFF) < (dictionary[this.bufPos + len] & 0xFF)) {
				this.tree[ptr1] = currentMatch;
				ptr1 = pairPtr + 1;
				currentMatch = this.tree[ptr1];
				len1 = len;
			} else {
				this.tree[ptr0] = currentMatch;
				ptr0 = pairPtr;
				currentMatch = this.tree[ptr0];
				len0 = len;
			}
		}
	}
}
