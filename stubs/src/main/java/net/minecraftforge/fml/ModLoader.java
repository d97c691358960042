// Stand-in for Forge 36, not Forge.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// Loads the mods found beside each META-INF/mods.toml on the class path, the way FML does, once.
public class ModLoader {
    /**
     * Reads only modId assignments by pattern, where Forge parses the whole TOML file.
     */
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    /**
     * Posts only the block and tile entity registry events and, on a client, client setup; Forge
     * also posts events for its other registries and a common setup event.
     */
    public static synchronized void load(boolean client) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Set<String> declared = new HashSet<>();
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            Path toml = Paths.get(tomls.nextElement().toURI());
            Matcher matcher = MOD_ID.matcher(new String(Files.readAllBytes(toml), "UTF-8"));
            while (matcher.find()) {
                declared.add(matcher.group(1));
            }
            Path root = toml.getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                    classes.add(Class.forName(name, false, loader));
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                if (!declared.contains(mod.value())) {
                    throw new IllegalStateException("Mod " + mod.value() + " is not declared in any META-INF/mods.toml");
                }
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is not checked, whereas Forge registers a subscriber only for
            // the mod it names.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        if (client) {
            modBus.post(new FMLClientSetupEvent());
        }
    }
}
