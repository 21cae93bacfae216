/*
 * Four deployment stages, declared from Dev through Prod in that order.
 */
package app.datadog3;

public enum DeploymentStage {
    Dev,
    Stage1,
    Stage2,
    Prod
}
