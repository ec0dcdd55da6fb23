// Stand-in of the host (FML): marks the events that are posted on a mod's bus, never on the game bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
