// Stand-in for Forge's ModList: each folder (not jar) of the class path is read as one mod file, its class annotations
// scanned with ASM, as the loader does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModList {
	private static ModList instance;
	private final List<ModFileScanData> scanData = new ArrayList<>();

	public static synchronized ModList get() {
		if (instance == null)
			instance = new ModList();
		return instance;
	}

	private ModList() {
		try {
			for (URL root : Collections.list(Thread.currentThread().getContextClassLoader().getResources(""))) {
				if (!root.getProtocol().equals("file"))
					continue;
				ModFileScanData data = new ModFileScanData();
				try (Stream<Path> files = Files.walk(Paths.get(root.toURI()))) {
					for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator)
						new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
							private Type classType;

							@Override
							public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
								classType = Type.getObjectType(name);
							}

							@Override
							public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
								// Records only class-level annotations and none of their values,
								// while Forge's scan also records field and method annotations
								// with their values.
								data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
								return null;
							}
						}, ClassReader.SKIP_CODE);
				}
				scanData.add(data);
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}
}
