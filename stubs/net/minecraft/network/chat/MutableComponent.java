// Stand-in for the game's MutableComponent, not the game: text that more text can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder text;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    public MutableComponent append(Component other) {
        return append(other.getString());
    }

    public MutableComponent append(String other) {
        text.append(other);
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }
}
