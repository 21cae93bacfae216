/*
 * Takes a Context and a DescriptorMapping as plain constructor parameters, storing neither.
 */
package app.descriptors

import android.content.Context

class DescriptorMappingHolder(
    context: Context,
    descriptorMapping: app.descriptors.DescriptorMapping,
)
