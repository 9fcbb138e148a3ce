// Stand-in for the game's MouseButtonEvent, not the game: where a mouse button acted, in GUI coordinates.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
