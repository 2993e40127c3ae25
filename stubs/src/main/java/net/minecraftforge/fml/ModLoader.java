// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Loads the mods as Forge does: finds each META-INF/mods.toml on the classpath, scans the classes beside it, constructs the
 * {@code @Mod} class, registers the {@code @Mod.EventBusSubscriber} classes, fires the registry events (filling the
 * {@code @ObjectHolder} fields after each), the entity attributes event, then the common and client setup events (each stage
 * runs the work deferred in it) and the model registry event, and reads the mods' en_us texts.
 */
public final class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final List<IEventBus> modBuses = new ArrayList<>();
	private static String activeNamespace = "minecraft";
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.func_151354_b();
		try {
			Enumeration<URL> tomls = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				discover(tomls.nextElement());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		ModList.get().mods.forEach(ModLoader::construct);
		DeferredWorkQueue.runTasks();
		// All registry events run with the first mod's namespace, so with several mods a name
		// without a namespace resolved through activeNamespace() takes that mod's id, unlike
		// Forge, which makes each mod the active one while its own listeners run.
		activeNamespace = ModList.get().mods.keySet().stream().findFirst().orElse("minecraft");
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			postToMods(new RegistryEvent.Register<>(registry));
			applyObjectHolders(registry);
		}
		postToMods(new EntityAttributeCreationEvent());
		postToMods(new FMLCommonSetupEvent());
		DeferredWorkQueue.runTasks();
		// This stub posts client setup and then ModelRegistryEvent on every load, server included,
		// unlike Forge, which fires them only on the physical client.
		postToMods(new FMLClientSetupEvent());
		DeferredWorkQueue.runTasks();
		postToMods(new ModelRegistryEvent());
		LanguageMap.load(ModList.get().mods.keySet());
		activeNamespace = "minecraft";
		ModList.get().mods.keySet().forEach(id -> LOGGER.info("Loaded mod {}", id));
	}

	/** Posts an event on every mod's event bus. */
	public static void postToMods(Event event) {
		modBuses.forEach(bus -> bus.post(event));
	}

	/** The namespace that registry names without one take: the mod's while it loads. */
	public static String activeNamespace() {
		return activeNamespace;
	}

	private static void discover(URL toml) throws IOException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		ModFileScanData scan = new ModFileScanData();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (JarEntry entry : java.util.Collections.list(jar.entries()))
					if (entry.getName().endsWith(".class"))
						try (InputStream in = jar.getInputStream(entry)) {
							scanClass(in, scan);
						}
			}
		} else {
			Path root;
			try {
				root = Paths.get(toml.toURI()).getParent().getParent();
			} catch (java.net.URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
					try (InputStream in = Files.newInputStream(p)) {
						scanClass(in, scan);
					}
			}
		}
		for (String section : text.split("\\[\\["))
			if (section.startsWith("mods]]")) {
				// This stub reads only the first double-quoted modId in each [[mods]] table, with
				// a pattern, unlike Forge, which parses the whole file as TOML.
				Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(section);
				if (m.find())
					ModList.get().mods.put(m.group(1), new ModFileInfo(new ModFile(scan)));
			}
	}

	private static void scanClass(InputStream in, ModFileScanData scan) throws IOException {
		ClassReader reader = new ClassReader(in);
		Type clazz = Type.getObjectType(reader.getClassName());
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(scan, annotation, ElementType.FIELD, clazz, name);
					}
				};
			}

			@Override
			public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
				return new MethodVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(scan, annotation, ElementType.METHOD, clazz, name + descriptor);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	private static List<ModFileScanData.AnnotationData> annotations(Class<? extends Annotation> type, ElementType target) {
		List<ModFileScanData.AnnotationData> found = new ArrayList<>();
		for (ModFileInfo info : ModList.get().mods.values())
			for (ModFileScanData.AnnotationData a : info.getFile().getScanResult().getAnnotations())
				if (a.getAnnotationType().getClassName().equals(type.getName()) && a.getTargetType() == target && !found.contains(a))
					found.add(a);
		return found;
	}

	private static Class<?> load(ModFileScanData.AnnotationData a) {
		try {
			return Class.forName(a.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The static fields that carry this annotation, from the scan (their classes are initialised). */
	public static List<Field> annotatedFields(Class<? extends Annotation> type) {
		List<Field> fields = new ArrayList<>();
		for (ModFileScanData.AnnotationData a : annotations(type, ElementType.FIELD)) {
			try {
				fields.add(load(a).getDeclaredField(a.getMemberName()));
			} catch (NoSuchFieldException e) {
				throw new RuntimeException(e);
			}
		}
		return fields;
	}

	private static void construct(String modId, ModFileInfo info) {
		activeNamespace = modId;
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin();
		modBuses.add(context.getModEventBus());
		for (ModFileScanData.AnnotationData a : annotations(Mod.class, ElementType.TYPE)) {
			if (modId.equals(a.getAnnotationData().get("value"))) {
				try {
					LOGGER.info("Constructing mod {}", modId);
					load(a).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
				}
			}
		}
		// Subscribers come from every mod's scan, not just this mod's file, so in this stub one
		// with an empty modid is registered again for each mod loaded, unlike Forge, which ties it
		// to its own file's mod. The Dist sides in value() are never checked here, while Forge
		// registers the class only on the listed sides.
		for (ModFileScanData.AnnotationData a : annotations(Mod.EventBusSubscriber.class, ElementType.TYPE)) {
			Class<?> subscriber;
			try {
				subscriber = Class.forName(a.getClassType().getClassName(), false, Thread.currentThread().getContextClassLoader());
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (bus.modid().isEmpty() || bus.modid().equals(modId))
				(bus.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
		}
	}

	/** Sets each @ObjectHolder field whose type this registry holds, as Forge does (they are static final). */
	private static void applyObjectHolders(IForgeRegistry<?> registry) {
		for (Field field : annotatedFields(ObjectHolder.class)) {
			ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.containsKey(name))
				setStatic(field, registry.getValue(name));
		}
	}

	private static void setStatic(Field field, Object value) {
		try {
			Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
