/*
 * Simulates profit for order sizes 100 to 300 in steps of 50. For each order size it draws
 * replicacoes demands from a discrete distribution, averages the profit and prints the average.
 */
package examples;

import jsl.utilities.random.distributions.DEmpirical;
import jsl.utilities.statistic.Statistic;

public class Jornaleiro
{
	private DEmpirical demanda;
	private int replicacoes = 50;
	
	private double precoUnit = 3.0;
	private double custoUnit = 2.5;
	private double sobraUnit = 1.0;
	
	private int pedidoMin = 100;
	private int pedidoMax = 300;
	
	public Jornaleiro()
	{
		demanda = new DEmpirical();
		demanda.addProbabilityPoint(100.0, 0.1);
		demanda.addProbabilityPoint(150.0, 0.25);
		demanda.addProbabilityPoint(200.0, 0.35);
		demanda.addProbabilityPoint(250.0, 0.2);
		// The four earlier probabilities total 0.9, so closing the distribution here leaves 0.1
		// for a demand of 300.
		demanda.addLastProbabilityPoint(300.0);
	}
	
	public void setPrice(double p)
	{
		precoUnit = p;
	}
	
	public double getPrice()
	{
		return precoUnit;
	}
	
	public void setNumberOfReplications(int replications)
	{
		replicacoes = replications;
	}
	
	public void runSimulation()
	{
		Statistic profitStat = new Statistic("Lucro");
		
		double lucro = 0;
		
		for(int p=pedidoMin; p<=pedidoMax; p+=50)
		{
			for(int k=1; k<=replicacoes; k++)
			{
				double d = demanda.getValue();
				// For example, p = 200 and d = 150 at price 3 give 450 - 500 + 50 = 0.
				lucro = precoUnit*Math.min(d, p) - custoUnit*p + sobraUnit*Math.max(0, p - d);
				profitStat.collect(lucro);
			}
			
			System.out.println("Estatisticas para o pedido = " + p);
			System.out.println(profitStat.getAverage());
			
			// The reset makes each printed average cover only the current order size.
			profitStat.reset();
		}
	}
	
	public static void main(String[] args)
	{
		Jornaleiro j = new Jornaleiro();
		
		System.out.println("Preco $3.00");
		j.setNumberOfReplications(10000);
		j.setPrice(3.00);
		j.runSimulation();
		

	}

}
