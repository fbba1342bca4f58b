package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stands in for the Mixin framework that the loader runs: at the HEAD and the TAIL of a target method it calls the
// @Inject handlers of the client mixins in the mods' mixins configs, with one mixin instance per target object.
public class Mixins {
	private static final Map<Class<?>, List<Class<?>>> MIXINS = new HashMap<>();
	private static final Map<List<?>, Object> INSTANCES = new HashMap<>();

	static {
		load();
	}

	@SneakyThrows
	private static void load() {
		ClassLoader loader = Mixins.class.getClassLoader();
		for (URL mod : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Matcher config = Pattern.compile("config = \"(.+)\"").matcher(new String(mod.openStream().readAllBytes()));
			while (config.find()) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(config.group(1)))).getAsJsonObject();
				// Only the client list is read, while Mixin also applies each config's mixins
				// list.
				for (JsonElement name : json.getAsJsonArray("client")) {
					Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
					ClassNode node = new ClassNode();
					new ClassReader(loader.getResourceAsStream(Type.getInternalName(mixin) + ".class")).accept(node, ClassReader.SKIP_CODE);
					for (AnnotationNode annotation : node.invisibleAnnotations) {
						if (annotation.desc.equals(Type.getDescriptor(Mixin.class))) {
							for (Object target : (List<?>) annotation.values.get(1)) {
								MIXINS.computeIfAbsent(Class.forName(((Type) target).getClassName()), key -> new ArrayList<>()).add(mixin);
							}
						}
					}
				}
			}
		}
	}

	@SneakyThrows
	public static void inject(Object target, String method, String at, Object... args) {
		// Lookup uses the object's exact class, so a subclass of a target gets no calls, unlike
		// real Mixin.
		for (Class<?> mixin : MIXINS.getOrDefault(target.getClass(), List.of())) {
			// Handlers run on a separate mixin object, while real Mixin merges them into the
			// target class, so there this is the target itself.
			Object instance = INSTANCES.computeIfAbsent(List.of(target, mixin), key -> create(mixin));
			for (Method handler : mixin.getDeclaredMethods()) {
				Inject inject = handler.getAnnotation(Inject.class);
				if (inject != null && Arrays.asList(inject.method()).contains(method) && inject.at()[0].value().equals(at)) {
					// Parameters before the CallbackInfo take the target's arguments in order; those after it, by type.
					Class<?>[] types = handler.getParameterTypes();
					int info = Arrays.asList(types).indexOf(CallbackInfo.class);
					Object[] values = new Object[types.length];
					for (int i = 0; i < values.length; i++) {
						Class<?> type = types[i];
						values[i] = i < info ? args[i] : i == info ? new CallbackInfo(method, false) : Arrays.stream(args).filter(type::isInstance).findFirst().orElseThrow();
					}
					handler.setAccessible(true);
					handler.invoke(instance, values);
				}
			}
		}
	}

	@SneakyThrows
	private static Object create(Class<?> mixin) {
		return mixin.getDeclaredConstructor().newInstance();
	}
}
