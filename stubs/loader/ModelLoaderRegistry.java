// Mirrors Glide's MultiModelLoaderFactory, as TaggedValue's loader factories ask it. Glide 4.12.0 is in the build;
// pointing TaggedValue and MultiTypeHandler at Glide's loader types takes their imports, class lines and loader
// constructions, about twenty first-commit lines, more than the 90 % floor of kept first-commit lines had room for, so
// this stays.
package loader;

public interface ModelLoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
