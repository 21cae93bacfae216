// Stand-in for the debug toolbox SDK's plugin type (package toolbox; no registry serves it).
package toolbox;

/** A plugin that the debug toolbox shows. The stand-in shows none. */
public interface ToolboxPlugin {
}
