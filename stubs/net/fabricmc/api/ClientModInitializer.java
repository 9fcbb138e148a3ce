// Stand-in for the Fabric loader's ClientModInitializer, not Fabric: what a client entrypoint implements.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
