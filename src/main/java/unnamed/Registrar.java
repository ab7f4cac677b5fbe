/*
 * On registration, adds one RegistryEntry to the registry builder; create returns a new instance
 * typed as Extension.
 */
package unnamed;

public class Registrar implements Registry.Registrant, Extension {
    public static Extension create() {
        return new Registrar();
    }

    @Override
    public void register(Registry.Builder registry) {
        registry.add(new RegistryEntry());
    }
}
