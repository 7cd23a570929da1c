/*
 * Supplies an InstructionStepHandler, a new InstructionStepHandlerImpl on each call.
 */
package com.lanleria.textart.instruction;

public class InstructionStepHandlerFactory
{

	public static InstructionStepHandler createHandler()
	{
		return new InstructionStepHandlerImpl();
	}

}
