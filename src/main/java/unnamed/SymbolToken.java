/*
 * A token holding one character plus the start index passed to Token. isDollarSign is true only
 * for '$'.
 */
package unnamed;

public final class SymbolToken extends Token {
    public final char symbol;

    public SymbolToken(int startIndex, char symbol) {
        super(startIndex);
        this.symbol = symbol;
    }

    public char getSymbol() {
        return this.symbol;
    }

    public boolean isDollarSign() {
        return this.symbol == '$';
    }
}
