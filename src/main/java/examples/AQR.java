/*
 * Runs a Monte Carlo estimate of total delivery time by summing one sample from each of four
 * triangular distributions per replication. runSimulation keeps every total in an array, averages
 * them and hands the array to GoodnessFitTest. It then asks GoodnessFitTest's cdf for the chance
 * of delivery within 20 to 45 days, and prices each 5-day delay step at remuneracao per day. The
 * main method sets the replication count before running, which must happen before runSimulation
 * because that count sizes the array.
 */
package examples;

import jsl.utilities.random.distributions.Triangular;

public class AQR {
    
    private int replicacoes = 1000;

    private Triangular gerarOrdemCompra = new Triangular(1.0, 2.0, 4.0);
    private Triangular despacho = new Triangular(1.0, 2.0, 3.0);
    private Triangular tramites = new Triangular(7.0, 20.0, 40.0);
    private Triangular transporte = new Triangular(3.0, 5.0, 12.0); // ir, voltar e atracar
 
    private double remuneracao = 800.0;

    AQR(){
    }
    
    /**
     * Sets how many totals runSimulation draws. Zero makes the mean NaN, because the 0.0 sum is
     * divided by k = 0, and a negative value makes the array allocation throw.
     */
    public void setNumberOfReplications(int replications){
        replicacoes = replications;
    }
    
    public void runSimulation(){        
       
        double[] tempoTotalStat = new double[replicacoes]; 
        double tempoTotal = 0.0;
        double t1;
        double t2;
        double t3;
        double t4;
        double media = 0.0;
        int k;
        
        for(k = 0; k < replicacoes; k++){
           
            t1 = gerarOrdemCompra.getValue(); 
            t2 = despacho.getValue();
            t3 = tramites.getValue();
            t4 = transporte.getValue();
            
            tempoTotal = t1 + t2 + t3 + t4;
            tempoTotalStat[k] = tempoTotal;
            
            media += tempoTotal;
        }
        
        // After the loop k equals replicacoes, so this divides the running sum by the number of
        // samples drawn.
        media = (media / k);
        
        GoodnessFitTest analise = new GoodnessFitTest(tempoTotalStat);
        
        // Six scenarios, i = 0 to 5: thresholds 20, 25, 30, 35, 40 and 45 days, with delays of 0
        // to 25 days. At 800 per day the impact runs from 0 to 20000; for example i = 3 gives 35
        // days, a delay of 15 and an impact of 12000.
        for(int i = 0; i <= 5; i++){
            double tempoEntrega = 20 + (i*5);
            double tempoAtraso = (i*5);
            int cenario = i + 1;
            
            System.out.println("Cenário " + cenario + ": até " + (tempoEntrega) + " dias com " + "probabilidade de " + 
                    (analise.cdf(tempoEntrega) * 100) + "% de" + " ocorrer" ); 

            System.out.println("Atraso de " + tempoAtraso + " dias e impacto de R$" + ((tempoAtraso * remuneracao)) +
                                " no orçamento " + "\n");
        }
       
        System.out.println("tempo total médio de entrega: " + media);
        System.out.println(analise.toString());
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
       
        AQR aqr = new AQR();
        aqr.setNumberOfReplications(5000);
        aqr.runSimulation();
        
    }
}
